// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class RendererFactory extends ProviderBase {
  public RendererFactory(Object... inputs) {
    super(inputs);
  }
}
