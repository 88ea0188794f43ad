// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ContextBindingFactory extends ProviderBase {
  public ContextBindingFactory(Object... inputs) {
    super(inputs);
  }
}
