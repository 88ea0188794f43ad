// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ViewFactory extends ProviderBase implements ViewProvider {
  public ViewFactory(Object... inputs) {
    super(inputs);
  }
}
