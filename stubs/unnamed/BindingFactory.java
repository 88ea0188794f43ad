// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class BindingFactory extends ProviderBase {
  public BindingFactory(Object... inputs) {
    super(inputs);
  }
}
