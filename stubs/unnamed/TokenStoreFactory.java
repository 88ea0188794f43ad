// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class TokenStoreFactory extends ProviderBase {
  public TokenStoreFactory(Object... inputs) {
    super(inputs);
  }
}
