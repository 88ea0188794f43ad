// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class PairFactory extends ProviderBase {
  public PairFactory(Object... inputs) {
    super(inputs);
  }
}
