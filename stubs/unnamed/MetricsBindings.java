// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class MetricsBindings extends ProviderBase {
  MetricsBindings(Object... inputs) {
    super(inputs);
  }

  public static final MetricsBindings INSTANCE = new MetricsBindings("INSTANCE");
}
