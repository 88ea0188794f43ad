// Stand-in for the ads SDK's graph internals: builds the maps the graphs fill.
package unnamed;

public class CollectionHelpers extends MapSizing {}
