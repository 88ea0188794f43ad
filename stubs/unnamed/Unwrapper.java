// Stand-in for the ads SDK's unwrapping of a wrapped object.
package unnamed;

public final class Unwrapper {
  public static Object unwrap(ViewWrapper wrapper) {
    return wrapper.value;
  }
}
