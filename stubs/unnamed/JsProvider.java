// Stand-in for the ads SDK's view signals provider.
package unnamed;

import android.content.Context;
import android.view.View;

public interface JsProvider {
  String getViewSignals(Context context, View view, Object unused);
}
