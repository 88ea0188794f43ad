// Stand-in for the billing library's logging and Bundle helpers.
package unnamed;

import android.util.Log;

public final class BillingLogger {
  // Members used by SignalCollector.
  public static void warn(String tag, String message) {
    Log.w(tag, message);
  }
}
