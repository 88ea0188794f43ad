// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ListenerBindingProvider extends ProviderBase {
  public ListenerBindingProvider(Object... inputs) {
    super(inputs);
  }
}
