// Stand-in for the ads SDK's program-stream key table: hidden, left empty.
package unnamed;

public final class KeyTables {
  public static final int[] STREAM_KEY = {};
}
