// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class RendererConfigFactory extends ProviderBase {
  public RendererConfigFactory(Object... inputs) {
    super(inputs);
  }
}
