// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public final class ConstantDefaults {
  public static final ConstantFactory emptyValue = new ConstantFactory("ConstantDefaults.emptyValue");
}
