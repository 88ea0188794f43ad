// Stand-in for the collections library's shared empty immutable list.
package unnamed;

import java.util.List;

public final class ListUtils extends ImmutableList<Object> {
  public static final ListUtils EMPTY = new ListUtils();

  private ListUtils() {
    super(List.of());
  }
}
