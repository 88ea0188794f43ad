// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class PairProvider extends ProviderBase {
  public PairProvider(Object... inputs) {
    super(inputs);
  }
}
