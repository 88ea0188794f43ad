// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class TripleProvider extends ProviderBase {
  public TripleProvider(Object... inputs) {
    super(inputs);
  }
}
