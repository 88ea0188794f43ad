// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class RenderPipelineFactory extends ProviderBase {
  public RenderPipelineFactory(Object... inputs) {
    super(inputs);
  }
}
