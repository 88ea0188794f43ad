// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SetBindingFactory extends ProviderBase {
  public SetBindingFactory(Object... inputs) {
    super(inputs);
  }
}
