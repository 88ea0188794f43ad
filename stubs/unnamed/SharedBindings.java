// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class SharedBindings extends ProviderBase {
  SharedBindings(Object... inputs) {
    super(inputs);
  }

  public static final StaticProvider PRIMARY = new StaticProvider("SharedBindings.PRIMARY");
  public static final SharedBindings SECONDARY = new SharedBindings("SECONDARY");
}
