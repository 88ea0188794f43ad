// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class RendererChainProvider extends ProviderBase {
  public RendererChainProvider(Object... inputs) {
    super(inputs);
  }
}
