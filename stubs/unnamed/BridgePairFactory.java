// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class BridgePairFactory extends ProviderBase {
  public BridgePairFactory(Object... inputs) {
    super(inputs);
  }
}
