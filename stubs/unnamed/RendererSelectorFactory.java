// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class RendererSelectorFactory extends ProviderBase {
  public RendererSelectorFactory(Object... inputs) {
    super(inputs);
  }
}
