// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class TripleInputFactory extends ProviderBase {
  public TripleInputFactory(Object... inputs) {
    super(inputs);
  }
}
