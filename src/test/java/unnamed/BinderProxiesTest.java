/*
 * Checks the Binder proxies against a local Remote binder. Each test calls a proxy method, and the
 * proxy sends a transaction to Remote. Remote's onTransact checks or skips the interface token,
 * logs the transaction code and replies with the binder in answer. The log and the received binder
 * show what the proxy wrote, and answer controls what the proxy reads back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderProxiesTest {
  /** Local Binder standing in for the remote service: checks any token given, logs calls. */
  static class Remote extends Binder {
    final String token;
    final List<String> log = new ArrayList<>();
    /**
     * Holds the binder read from a code 8 transaction and stays null for every other code.
     */
    IBinder received;
    IBinder answer;

    Remote(String token) {
      this.token = token;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      // With a token set, enforceInterface reads and checks it, so a proxy that writes a different
      // token fails the transaction.
      if (token != null) {
        data.enforceInterface(token);
      } else { // skips the token as Robolectric writes it
        data.readInt();
        data.readString();
      }
      // Code 2 carries two ints after the token and the log joins them, so a start followed by one
      // event logs "1" then "2:1,42".
      log.add(code + (code == 2 ? ":" + data.readInt() + "," + data.readInt() : ""));
      if (code == 8) {
        received = data.readStrongBinder();
      }
      // Every reply has the no-exception header first, then the answer binder, which is null
      // unless a test has set one.
      reply.writeNoException();
      reply.writeStrongBinder(answer);
      return true;
    }
  }

  static class Event implements AdEvent {
    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      out.writeInt(42);
    }
  }

  @Test
  public void adServiceProxySendsStartAndEventWithCallersToken() {
    Remote remote = new Remote("svc");
    AdServiceProxy proxy = new AdServiceProxy(remote, "svc", 1);
    proxy.start();
    proxy.sendEvent(new Event());
    assertEquals(List.of("1", "2:1,42"), remote.log);
  }

  @Test
  public void setVideoLifecycleCallbacksSendsTheirBinder() {
    Remote remote = new Remote(null);
    Binder callbacks = new Binder();
    new VideoControllerProxy(remote)
        .setVideoLifecycleCallbacks(new VideoLifecycleCallbacks(callbacks));
    assertEquals(List.of("8"), remote.log);
    assertSame(callbacks, remote.received);
  }

  @Test
  public void getVideoLifecycleCallbacksAnswersNullLocalObjectOrWrapper() {
    Remote remote = new Remote(null);
    VideoControllerProxy proxy = new VideoControllerProxy(remote);
    // A null answer binder must come back as null callbacks.
    assertNull(proxy.getVideoLifecycleCallbacks());
    assertEquals(List.of("11"), remote.log);

    Binder other = new Binder(); // no local interface, as a binder of another process
    remote.answer = other;
    // A binder with no local interface is wrapped, and the wrapper's asBinder gives back that same
    // binder.
    assertSame(other, proxy.getVideoLifecycleCallbacks().asBinder());

    VideoLifecycleCallbacks local = new VideoLifecycleCallbacks(other);
    remote.answer =
        new Binder() {
          @Override
          public IInterface queryLocalInterface(String descriptor) {
            return local;
          }
        };
    // When the answer's queryLocalInterface returns an object, the proxy returns that object as
    // is, with no wrapper.
    assertSame(local, proxy.getVideoLifecycleCallbacks());
  }
}
