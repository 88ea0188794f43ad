// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ResolvedFactory extends ProviderBase {
  public ResolvedFactory(Object... inputs) {
    super(inputs);
  }
}
