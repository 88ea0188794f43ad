// Stand-in for the ads SDK's hidden-string decoder: answers its argument unchanged.
package unnamed;

public final class StringDecoder {
  public static String decode(String s) {
    return s;
  }
}
