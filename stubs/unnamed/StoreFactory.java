// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class StoreFactory extends ProviderBase {
  public StoreFactory(Object... inputs) {
    super(inputs);
  }
}
