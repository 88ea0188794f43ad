// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public final class AdEventDefaults {
  public static final ConstantFactory instance = new ConstantFactory("AdEventDefaults.instance");
}
