// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class RendererPairFactory extends ProviderBase {
  public RendererPairFactory(Object... inputs) {
    super(inputs);
  }
}
