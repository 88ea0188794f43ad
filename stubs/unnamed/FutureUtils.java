// Stand-in for the billing library's helper that completes a listener's future.
package unnamed;

public final class FutureUtils {
  public static void complete(Object value, SettableFuture future) {
    future.complete(value);
  }
}
