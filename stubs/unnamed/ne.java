// Stand-in for Kotlin's CollectionsKt (renamed ne in the shipped app).
package unnamed;

public final class ne {
  private ne() {}

  /** joinToString: a null prefix or postfix is empty; mask is the defaults bit set, not read. */
  public static <T> String M(Iterable<? extends T> items, CharSequence separator,
      CharSequence prefix, CharSequence postfix, w20<? super T, ? extends CharSequence> transform,
      int mask) {
    StringBuilder out = new StringBuilder(prefix != null ? prefix : "");
    boolean first = true;
    for (T item : items) {
      if (!first) out.append(separator);
      first = false;
      out.append(transform != null ? transform.a(item) : String.valueOf(item));
    }
    return out.append(postfix != null ? postfix : "").toString();
  }
}
