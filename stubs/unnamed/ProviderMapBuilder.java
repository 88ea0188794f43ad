// Stand-in for the ads SDK's graph internals: collects the string-keyed entries of a ProviderMap.
package unnamed;

public class ProviderMapBuilder extends MapProviderBuilder {
  public ProviderMapBuilder(int size) {
    super(size);
  }

  public ProviderMapBuilder putValue(String key, Object provider) {
    put(key, provider);
    return this;
  }

  public ProviderMapBuilder putProvider(String key, Object provider) {
    put(key, provider);
    return this;
  }

  @Override
  public ProviderMap build() {
    return new ProviderMap(providers);
  }
}
