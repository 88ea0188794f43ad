// Stand-in for the ads SDK's graph internals: builds the maps the graphs fill.
package unnamed;

import java.util.LinkedHashMap;

public class MapSizing {
  public static LinkedHashMap newLinkedHashMap(int size) {
    return new LinkedHashMap<>(size);
  }
}
