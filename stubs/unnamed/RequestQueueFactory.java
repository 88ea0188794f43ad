// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class RequestQueueFactory extends ProviderBase {
  public RequestQueueFactory(Object... inputs) {
    super(inputs);
  }
}
