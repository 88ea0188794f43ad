// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class RequestFactory extends ProviderBase {
  public RequestFactory(Object... inputs) {
    super(inputs);
  }
}
