// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class RendererSwitchingProvider extends ProviderBase {
  public RendererSwitchingProvider(Object... inputs) {
    super(inputs);
  }
}
