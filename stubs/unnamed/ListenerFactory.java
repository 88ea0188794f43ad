// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ListenerFactory extends ProviderBase {
  public ListenerFactory(Object... inputs) {
    super(inputs);
  }
}
