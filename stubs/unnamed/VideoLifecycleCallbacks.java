// Stand-in for the ads SDK's internal video lifecycle callbacks proxy; only its binder is used.
package unnamed;

import android.os.IBinder;

class VideoLifecycleCallbacks extends BinderProxyBase {
  VideoLifecycleCallbacks(IBinder remote) {
    // No member here sends a transaction, so no interface token is needed.
    super(remote, null, 0);
  }
}
