// Stand-in for the ads SDK's graph internals: a module a component graph is built from.
package unnamed;

public class AdContextModule {
  public SessionConfig sessionConfig;
}
