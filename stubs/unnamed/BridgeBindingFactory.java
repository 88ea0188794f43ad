// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class BridgeBindingFactory extends ProviderBase {
  public BridgeBindingFactory(Object... inputs) {
    super(inputs);
  }
}
