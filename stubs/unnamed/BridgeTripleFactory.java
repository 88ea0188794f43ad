// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class BridgeTripleFactory extends ProviderBase {
  public BridgeTripleFactory(Object... inputs) {
    super(inputs);
  }
}
