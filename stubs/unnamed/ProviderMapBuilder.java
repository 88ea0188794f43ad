// Stand-in for the ads SDK's graph internals: collects the string-keyed entries of a ProviderMap.
package unnamed;

public class ProviderMapBuilder extends MapProviderBuilder {
  public ProviderMapBuilder(int size) {
    super(size);
  }

  public void putValue(String key, Object provider) {
    put(key, provider);
  }

  public void putProvider(String key, Object provider) {
    put(key, provider);
  }

  @Override
  public ProviderMap build() {
    return new ProviderMap(providers);
  }
}
