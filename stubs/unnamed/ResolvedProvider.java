// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ResolvedProvider extends ProviderBase {
  public ResolvedProvider(Object... inputs) {
    super(inputs);
  }
}
