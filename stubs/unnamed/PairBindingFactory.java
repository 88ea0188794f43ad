// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class PairBindingFactory extends ProviderBase {
  public PairBindingFactory(Object... inputs) {
    super(inputs);
  }
}
