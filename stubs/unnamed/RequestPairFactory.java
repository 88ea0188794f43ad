// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class RequestPairFactory extends ProviderBase {
  public RequestPairFactory(Object... inputs) {
    super(inputs);
  }
}
