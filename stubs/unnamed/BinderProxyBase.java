// Stand-in for the ads SDK's internal Binder proxy base: writes the interface token and sends
// parcels to the remote binder.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxyBase implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  protected BinderProxyBase(IBinder remote, String descriptor, int transactionsStart) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  protected final Parcel obtainParcel() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /** Sends data and returns the reply unrecycled; data is recycled. */
  protected final Parcel transactForReply(Parcel data, int code) {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      reply.readException();
    } catch (RemoteException e) {
      reply.recycle();
      throw new RuntimeException(e);
    } finally {
      data.recycle();
    }
    return reply;
  }

  protected final void transactVoid(Parcel data, int code) {
    transactForReply(data, code).recycle();
  }
}
