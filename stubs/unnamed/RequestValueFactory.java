// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class RequestValueFactory extends ProviderBase {
  public RequestValueFactory(Object... inputs) {
    super(inputs);
  }
}
