// Stand-in for the billing library's logging and Bundle helpers.
package unnamed;

import android.os.Bundle;
import android.util.Log;
import java.util.ArrayList;

public final class BillingLogger {
  // Members used by BillingTask.
  public static int apiVersion;

  public static void logWarning(String tag, String message) {
    Log.w(tag, message);
  }

  public static void logVerbose(String tag, String message) {
    Log.v(tag, message);
  }

  public static void addRequestParams(long timeoutMillis, Bundle params, String libraryVersion,
      String sdkName) {
    params.putString("playBillingLibraryVersion", libraryVersion);
    params.putString("SDK_NAME", sdkName);
    params.putLong("REQUEST_TIMEOUT_MILLIS", timeoutMillis);
  }

  public static int getResponseCode(String tag, Bundle bundle) {
    return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE");
  }

  public static String getDebugMessage(String tag, Bundle bundle) {
    return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
  }

  /**
   * Products and listenerParams are ignored in this stub, so the Bundle holds only the three
   * request entries, unlike the library, which also lists the product IDs.
   */
  public static Bundle createErrorBundle(int reason, BillingResult result) {
    Bundle bundle = new Bundle();
    bundle.putInt("RESPONSE_CODE", result.responseCode);
    bundle.putString("DEBUG_MESSAGE", result.debugMessage);
    bundle.putInt("LOG_REASON", reason);
    return bundle;
  }

  public static Bundle createSkuDetailsParams(String libraryVersion, String sdkName,
      ArrayList products, ListenerParams listenerParams, long timeoutMillis) {
    Bundle params = new Bundle();
    addRequestParams(timeoutMillis, params, libraryVersion, sdkName);
    return params;
  }

  // Members used by SignalCollector.
  public static void warn(String tag, String message) {
    Log.w(tag, message);
  }
}
