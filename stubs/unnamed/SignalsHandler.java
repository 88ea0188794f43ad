// Stand-in for the ads SDK's signals handler: its click signals, Google URL check and signal
// collection.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import java.util.Arrays;
import java.util.List;

public class SignalsHandler {
  /** Stand-in for the ads SDK's click signals: adds the provider's view signals as "ms". */
  public static class Signals {
    public JsProvider provider;

    public Uri appendClickSignals(Uri uri, Context context, View view, Object unused) {
      if (provider == null) {
        throw new SignalsException("No signals provider.");
      }
      return withQueryParameter(uri, "ms", provider.getViewSignals(context, view, null));
    }
  }

  public Signals signals;
  public Context context;
  public List<String> googleHosts;
  public List<String> googleDomains;
  public SignalsProcessor processor;

  public static boolean isGoogleUrl(Uri uri, List<String> hosts, List<String> domains) {
    String host = uri.getHost();
    if (host == null) {
      return false;
    }
    for (String domain : domains) {
      if (host.endsWith("." + domain)) {
        return true;
      }
    }
    return hosts.contains(host);
  }

  public static Uri withQueryParameter(Uri uri, String name, String value) {
    return uri.buildUpon().appendQueryParameter(name, value).build();
  }

  public Object collectSignals(Context context, Object first, Object second, Object third,
      Object fourth, Bundle bundle) {
    return Arrays.asList(context, first, second, third, fourth, bundle);
  }
}
