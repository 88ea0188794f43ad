// Stand-in for the ads SDK's signature bit mixer. Its inputs are hidden constants, so it is
// never reached; it mixes nothing.
package unnamed;

public final class BitMath {
  public static int combine(int a, int b, int c, int d) {
    throw new UnsupportedOperationException();
  }
}
