// Stand-in for the ads SDK's graph internals: the MapProvider the component graphs build.
package unnamed;

import java.util.Map;

public class ProviderMap extends MapProvider {
  public ProviderMap(Map<?, ?> providers) {
    super(providers);
  }

  public static ProviderMapBuilder builder(int size) {
    return new ProviderMapBuilder(size);
  }
}
