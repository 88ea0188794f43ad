// Stand-in for the ads SDK's graph internals: a map binding of key to provider.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Answers the map of each key to its provider's resolved value, in insertion order. */
public class MapProvider extends DependencyFactory {
  public static final int DEFAULT_SIZE = 16;
  public static final int sizeHint = DEFAULT_SIZE;
  public static final int initMarker = 0;

  public MapProvider(Map<?, ?> providers) {
    super(providers);
  }

  public static MapProviderBuilder builder(int size) {
    return new MapProviderBuilder(size);
  }

  @Override
  public Object get() {
    Map<Object, Object> values = new LinkedHashMap<>();
    for (Map.Entry<?, ?> entry : ((Map<?, ?>) inputs[0]).entrySet()) {
      values.put(entry.getKey(), resolve(entry.getValue()));
    }
    return values;
  }
}
