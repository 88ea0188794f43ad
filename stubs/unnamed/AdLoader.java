// Stand-in for the ads SDK's graph internals: the type a graph's root value is read as.
package unnamed;

public interface AdLoader {}
