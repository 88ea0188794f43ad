// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class WrappedBindingFactory extends ProviderBase {
  public WrappedBindingFactory(Object... inputs) {
    super(inputs);
  }
}
