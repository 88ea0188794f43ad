/*
 * Tests ReadOnlyIterator over an IndexedCollection and over an array. Both forms yield elements in
 * index order and reject remove. Past the end, the collection form reports an error and returns
 * null, while the array form throws; each leaves index at the length.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.NoSuchElementException;
import org.junit.Test;

public class ReadOnlyIteratorTest {
  private static IndexedCollection<String> collection(String... items) {
    return new IndexedCollection<String>() {
      @Override
      public int size() {
        return items.length;
      }

      @Override
      public String get(int index) {
        return items[index];
      }
    };
  }

  @Test
  public void collectionGivesElementsThenReportsAndReturnsNull() {
    ReadOnlyIterator<String> it = new ReadOnlyIterator<>(collection("a", "b"));
    assertEquals("a", it.next());
    assertEquals("b", it.next());
    assertFalse(it.hasNext());
    // Reads the shared counter just before the extra call, so the check holds whatever earlier
    // tests reported.
    int reports = ErrorReporter.reports;
    assertNull(it.next());
    assertEquals(reports + 1, ErrorReporter.reports);
    assertEquals(2, it.index);
  }

  @Test
  public void arrayGivesElementsThenThrowsWithIndexAtLength() {
    ReadOnlyIterator<String> it = new ReadOnlyIterator<>(new String[] {"a", "b"});
    assertEquals("a", it.next());
    assertEquals("b", it.next());
    assertFalse(it.hasNext());
    assertThrows(NoSuchElementException.class, it::next);
    assertEquals(2, it.index);
  }

  @Test
  public void removeIsUnsupportedInBothForms() {
    assertThrows(
        UnsupportedOperationException.class, () -> new ReadOnlyIterator<>(collection()).remove());
    assertThrows(
        UnsupportedOperationException.class, () -> new ReadOnlyIterator<>(new String[0]).remove());
  }

  @Test
  public void nullArrayFailsAtOnce() {
    // A null array fails in the constructor itself, not at the first call to next.
    assertThrows(NullPointerException.class, () -> new ReadOnlyIterator<>((String[]) null));
  }
}
