// Stand-in for the ads SDK's graph internals: collects the string-keyed entries of a MapProvider.
package unnamed;

import java.util.LinkedHashMap;

public class MapProviderBuilder {
  final LinkedHashMap<String, Object> providers;

  public MapProviderBuilder(int size) {
    providers = new LinkedHashMap<>(size);
  }

  public void put(String key, Object provider) {
    providers.put(key, provider);
  }

  public void putBinding(String key, Object provider) {
    put(key, provider);
  }

  public void putFactory(String key, Object provider) {
    put(key, provider);
  }

  public MapProvider build() {
    return new MapProvider(providers);
  }
}
