// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public final class ServiceDefaults {
  public static final SharedFactory executorFactory = new SharedFactory("ServiceDefaults.executorFactory");
}
