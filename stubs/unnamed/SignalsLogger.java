// Stand-in for the ads SDK's logger.
package unnamed;

import android.util.Log;

public final class SignalsLogger {
  public static int level;

  public static void warn(String message) {
    Log.w("Ads", message);
  }

  public static void error(String message, Throwable e) {
    Log.e("Ads", message, e);
  }
}
