// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class FixedBindingFactory extends ProviderBase {
  public FixedBindingFactory(Object... inputs) {
    super(inputs);
  }
}
