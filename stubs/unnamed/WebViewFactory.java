// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class WebViewFactory extends ScopedProvider {
  public WebViewFactory(Object... inputs) {
    super(inputs);
  }
}
