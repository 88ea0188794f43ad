// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class RendererQueueFactory extends ProviderBase {
  public RendererQueueFactory(Object... inputs) {
    super(inputs);
  }
}
