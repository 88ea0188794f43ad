// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public final class DefaultBindings {
  public static final StaticProvider INSTANCE = new StaticProvider("DefaultBindings.INSTANCE");
}
