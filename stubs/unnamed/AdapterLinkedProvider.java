// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AdapterLinkedProvider extends ProviderBase {
  public AdapterLinkedProvider(Object... inputs) {
    super(inputs);
  }
}
