// Stand-in for Flutter's BinaryMessenger (renamed jb in the shipped app): keeps the handlers the
// channels set and hands them the Dart side's calls and listens on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class jb {
  private final Map<String, fe0> methodHandlers = new ConcurrentHashMap<>();
  private final Map<String, ds> streamHandlers = new ConcurrentHashMap<>();
  private final Handler main = new Handler(Looper.getMainLooper());

  void setMethodCallHandler(String channel, fe0 handler) {
    methodHandlers.put(channel, handler);
  }

  void setStreamHandler(String channel, ds handler) {
    streamHandlers.put(channel, handler);
  }

  /** A method call from Dart: no handler answers not implemented, a thrown exception an error. */
  public void send(String channel, ce0 call, ge0 result) {
    main.post(() -> {
      fe0 handler = methodHandlers.get(channel);
      if (handler == null) {
        result.a();
        return;
      }
      try {
        handler.onMethodCall(call, result);
      } catch (RuntimeException e) {
        result.b("error", e.getMessage(), null);
      }
    });
  }

  /** Dart starts listening to an event channel; events go to the sink. */
  public void listen(String channel, Object arguments, cs sink) {
    main.post(() -> streamHandlers.get(channel).onListen(arguments, sink));
  }

  public void cancel(String channel, Object arguments) {
    main.post(() -> streamHandlers.get(channel).onCancel(arguments));
  }
}
