// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class DerivedBindingFactory extends ProviderBase {
  public DerivedBindingFactory(Object... inputs) {
    super(inputs);
  }
}
