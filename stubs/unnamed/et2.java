// Stand-in for Kotlin's RangesKt (renamed et2 in the shipped app).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class et2 {
  private et2() {}

  /** from until to: from, from + 1, ..., to - 1 (empty when to <= from). */
  public static Iterable<Integer> j(int from, int to) {
    List<Integer> range = new ArrayList<>();
    for (int i = from; i < to; i++) range.add(i);
    return range;
  }
}
