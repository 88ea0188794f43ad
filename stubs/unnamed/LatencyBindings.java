// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class LatencyBindings extends ProviderBase {
  LatencyBindings(Object... inputs) {
    super(inputs);
  }

  public static final LatencyBindings INSTANCE = new LatencyBindings("INSTANCE");
}
