// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ListenerSetFactory extends ProviderBase {
  public ListenerSetFactory(Object... inputs) {
    super(inputs);
  }
}
