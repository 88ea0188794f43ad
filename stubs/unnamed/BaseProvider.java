// Stand-in for the ads SDK's graph internals: the provider type the renderer graph casts to.
package unnamed;

public interface BaseProvider extends DependencyProvider {}
