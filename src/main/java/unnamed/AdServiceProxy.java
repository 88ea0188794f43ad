/*
 * Sends tracking calls to a remote binder service: start transacts code 1 with an empty parcel,
 * while sendEvent first writes the event into the parcel and transacts code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Proxy implementation of {@link TrackingService} */
public final class AdServiceProxy extends BinderProxyBase implements TrackingService {
  public AdServiceProxy(IBinder remote, String remoteInterfaceName, int transactionsStart) {
    super(remote, remoteInterfaceName, transactionsStart);
  }

  @Override
  public final void sendEvent(AdEvent event) {
    final Parcel data = obtainParcel();
    ParcelUtils.writeObject(data, event);
    transactVoid(data, 2);
  }

  @Override
  public final void start() {
    transactVoid(obtainParcel(), 1);
  }
}
