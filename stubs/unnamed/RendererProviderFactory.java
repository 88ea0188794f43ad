// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class RendererProviderFactory extends ProviderBase {
  public RendererProviderFactory(Object... inputs) {
    super(inputs);
  }
}
