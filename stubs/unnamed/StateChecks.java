// Stand-in for the ads SDK's precondition helper.
package unnamed;

public final class StateChecks {
  public static void require(boolean condition) {
    if (!condition) {
      throw new IllegalStateException();
    }
  }
}
