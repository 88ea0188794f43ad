// Stand-in for the ads SDK's graph internals: a map binding of key to provider.
package unnamed;

import java.util.Map;

public class ProviderMapProvider extends MapProvider {
  public ProviderMapProvider(Map<?, ?> providers) {
    super(providers);
  }
}
