/*
 * Forwards video controller calls to a remote interface over a binder, passing 4 as the
 * transactions start. Setting callbacks writes them into the parcel as an interface under code 8.
 * Fetching them transacts code 11 and turns the returned binder back into a callbacks object.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** Proxy implementation of {@link VideoController} */
public final class VideoControllerProxy extends BinderProxyBase implements VideoController {
  public VideoControllerProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.client.IVideoController", 4);
  }

  @Override
  public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    Parcel data = obtainParcel();
    ParcelUtils.writeInterface(data, callbacks);
    transactVoid(data, 8);
  }

  @Override
  public final float getCurrentTime() {
    throw null;
  }

  @Override
  public final float getDuration() {
    throw null;
  }

  @Override
  public final float getAspectRatio() {
    throw null;
  }

  @Override
  public final VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
    final Parcel reply = transactForReply(obtainParcel(), 11);
    VideoLifecycleCallbacks result;
    final IBinder binder = reply.readStrongBinder();
    // A null binder in the reply means no callbacks are registered, so null is returned.
    if (binder == null) {
      result = null;
    } else {
      // A binder from this process yields its local interface directly, while a remote binder is
      // wrapped in a new callbacks object.
      final IInterface queryLocalInterface =
          binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
      if (queryLocalInterface instanceof VideoLifecycleCallbacks) {
        result = (VideoLifecycleCallbacks) queryLocalInterface;
      } else {
        result = new VideoLifecycleCallbacks(binder);
      }
    }
    // The reply is recycled only after the binder has been read, because a recycled parcel must
    // not be read.
    reply.recycle();
    return result;
  }
}
