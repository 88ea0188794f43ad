package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read only iterator for an indexed collection or an array
 *
 * @param <T> Element type
 */
public class ReadOnlyIterator<T> implements Iterator<T>, CloseableMarker {

  public final Object source;
  public int index;
  /**
   * 0 means source is an IndexedCollection and 1 means an array; every method switches on it.
   */
  public final int kind;

  /** Creates instance of ReadOnlyIterator for the specified collection */
  public ReadOnlyIterator(IndexedCollection<T> source) {
    this.kind = 0;
    this.source = source;
  }

  /** Creates instance of ReadOnlyIterator for the specified array */
  public ReadOnlyIterator(T[] source) {
    this.kind = 1;
    // A null array fails here rather than on the first hasNext.
    if (source == null) {
      throw new NullPointerException();
    }
    this.source = source;
  }

  @Override
  public boolean hasNext() {
    switch (kind) {
      case 0:
        return index < ((IndexedCollection<T>) source).size();
      default:
        return index < ((T[]) source).length;
    }
  }

  @Override
  public T next() {
    switch (kind) {
      case 0:
        {
          T result;
          // Past the end, the collection case reports the error and returns null instead of
          // throwing.
          if (hasNext()) {
            result = ((IndexedCollection<T>) source).get(index++);
          } else {
            ErrorReporter.report();
            result = null;
          }
          return result;
        }
      default:
        {
          // Past the end, the array case throws NoSuchElementException, with index left at the
          // array length.
          try {
            return ((T[]) source)[index++];
          } catch (ArrayIndexOutOfBoundsException ex) {
            index--; // Make sure the index property hasn't been changed
            throw new NoSuchElementException(ex.getMessage());
          }
        }
    }
  }

  @Override
  public void remove() {
    switch (kind) {
      case 0:
        throw new UnsupportedOperationException(
            "Operation is not supported for read-only collection");
      default:
        throw new UnsupportedOperationException(
            "Operation is not supported for read-only collection");
    }
  }


}
