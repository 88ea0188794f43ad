// Stand-in for the collections library's immutable list: a read-only copy of its elements.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ImmutableList<E> extends AbstractList<E> implements ListType {
  public static final ImmutableList q = new ImmutableList<>(List.of());

  private final List<E> items;

  public ImmutableList(List<E> items) {
    // Keeps nulls, unlike Guava's ImmutableList, which throws NullPointerException.
    this.items = new ArrayList<>(items);
  }

  @Override
  public E get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }
}
