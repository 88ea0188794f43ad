// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class GatewaySwitchingProvider extends ProviderBase {
  public GatewaySwitchingProvider(Object... inputs) {
    super(inputs);
  }
}
