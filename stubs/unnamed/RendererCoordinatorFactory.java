// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class RendererCoordinatorFactory extends ProviderBase {
  public RendererCoordinatorFactory(Object... inputs) {
    super(inputs);
  }
}
