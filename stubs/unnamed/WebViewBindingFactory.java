// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class WebViewBindingFactory extends ProviderBase {
  public WebViewBindingFactory(Object... inputs) {
    super(inputs);
  }
}
