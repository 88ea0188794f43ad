// Stand-in for the ads SDK's graph internals: a module or option a component graph is built from.
package unnamed;

public class AdUnitModule {}
