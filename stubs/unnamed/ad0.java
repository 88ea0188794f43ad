// Stand-in for Kotlin's MapsKt (renamed ad0 in the shipped app).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ad0 {
  private ad0() {}

  /** mapOf: the pairs in insertion order. */
  public static Map<String, Object> H(nh0... pairs) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (nh0 pair : pairs) map.put((String) pair.first, pair.second);
    return map;
  }
}
