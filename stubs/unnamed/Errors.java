// Stand-in for a Play library's error reporter: failures go to android.util.Log.
package unnamed;

import android.util.Log;

public final class Errors {
  public static void fail(String message) {
    Log.e("Errors", message);
  }
}
