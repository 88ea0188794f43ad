// Stand-in for the ads SDK's logger: warnings go to android.util.Log.
package unnamed;

import android.util.Log;

public final class AdLog {
  public static int level;

  public static void warn(String message) {
    Log.w("Ads", message);
  }
}
