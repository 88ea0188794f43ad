// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class CacheFactory extends ProviderBase {
  public CacheFactory(Object... inputs) {
    super(inputs);
  }
}
