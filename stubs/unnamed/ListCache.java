// Stand-in for the ads SDK's cache of JSON list results; holds no default.
package unnamed;

public final class ListCache {
  public static JsonResult DEFAULT_RESULT;
}
