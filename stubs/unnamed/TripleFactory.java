// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class TripleFactory extends ProviderBase {
  public TripleFactory(Object... inputs) {
    super(inputs);
  }
}
