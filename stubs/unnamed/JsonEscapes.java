// Stand-in for a JSON writer's escape tables: per ASCII char, marker 0 (copied), 1 (replaced
// by REPLACEMENTS, a six-char hex escape) or the char written after a backslash.
package unnamed;

public final class JsonEscapes {
  public static final byte[] MARKERS = new byte[128];
  public static final String[] REPLACEMENTS = new String[128];

  static {
    for (int c = 0; c < 32; c++) {
      MARKERS[c] = 1;
      REPLACEMENTS[c] = String.format("\\u%04x", c);
    }
    MARKERS['"'] = '"';
    MARKERS['\\'] = '\\';
    MARKERS['\b'] = 'b';
    MARKERS['\t'] = 't';
    MARKERS['\n'] = 'n';
    MARKERS['\f'] = 'f';
    MARKERS['\r'] = 'r';
  }
}
