// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class LinkFactory extends ProviderBase {
  public LinkFactory(Object... inputs) {
    super(inputs);
  }
}
