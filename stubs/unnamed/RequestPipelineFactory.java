// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class RequestPipelineFactory extends ProviderBase {
  public RequestPipelineFactory(Object... inputs) {
    super(inputs);
  }
}
