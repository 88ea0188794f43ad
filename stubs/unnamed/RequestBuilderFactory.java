// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class RequestBuilderFactory extends ProviderBase {
  public RequestBuilderFactory(Object... inputs) {
    super(inputs);
  }
}
