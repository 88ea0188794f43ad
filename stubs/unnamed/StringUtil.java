// Stand-in for a string helper: appends the code to the text.
package unnamed;

public final class StringUtil {
  public static String join(int code, String text) {
    return text + code;
  }
}
