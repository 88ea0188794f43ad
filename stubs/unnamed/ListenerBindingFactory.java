// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ListenerBindingFactory extends ProviderBase {
  public ListenerBindingFactory(Object... inputs) {
    super(inputs);
  }
}
