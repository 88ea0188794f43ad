// Stand-in for the ads SDK's click signals processor.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

public interface SignalsProcessor {
  Uri appendClickSignals(Uri uri, Context context, View view, Object unused);
}
