// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class IndexedProvider extends ProviderBase {
  public IndexedProvider(Object... inputs) {
    super(inputs);
  }
}
