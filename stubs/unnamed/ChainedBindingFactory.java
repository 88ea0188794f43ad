// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ChainedBindingFactory extends ProviderBase {
  public ChainedBindingFactory(Object... inputs) {
    super(inputs);
  }
}
