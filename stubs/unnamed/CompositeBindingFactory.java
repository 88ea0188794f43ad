// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class CompositeBindingFactory extends ProviderBase {
  public CompositeBindingFactory(Object... inputs) {
    super(inputs);
  }
}
