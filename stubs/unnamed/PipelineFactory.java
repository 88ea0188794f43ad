// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class PipelineFactory extends ProviderBase {
  public PipelineFactory(Object... inputs) {
    super(inputs);
  }
}
