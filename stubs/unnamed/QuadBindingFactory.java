// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class QuadBindingFactory extends ProviderBase {
  public QuadBindingFactory(Object... inputs) {
    super(inputs);
  }
}
