// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class BindingProvider extends ProviderBase {
  public BindingProvider(Object... inputs) {
    super(inputs);
  }
}
