// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class TripleBindingFactory extends ProviderBase {
  public TripleBindingFactory(Object... inputs) {
    super(inputs);
  }
}
