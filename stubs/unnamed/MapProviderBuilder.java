// Stand-in for the ads SDK's graph internals: collects the string-keyed entries of a MapProvider.
package unnamed;

import java.util.LinkedHashMap;

public class MapProviderBuilder {
  final LinkedHashMap<String, Object> providers;

  public MapProviderBuilder(int size) {
    providers = new LinkedHashMap<>(size);
  }

  public MapProviderBuilder put(String key, Object provider) {
    providers.put(key, provider);
    return this;
  }

  public MapProviderBuilder putBinding(String key, Object provider) {
    return put(key, provider);
  }

  public MapProviderBuilder putFactory(String key, Object provider) {
    return put(key, provider);
  }

  public MapProvider build() {
    return new MapProvider(providers);
  }
}
