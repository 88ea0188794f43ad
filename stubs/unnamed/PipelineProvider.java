// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class PipelineProvider extends ProviderBase {
  public PipelineProvider(Object... inputs) {
    super(inputs);
  }
}
