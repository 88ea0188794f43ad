// Stand-in for Flutter's BinaryMessenger: keeps the handlers the channels set and hands them the
// Dart side's calls and listens on the main thread.
package io.flutter.plugin.common;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BinaryMessenger {
  private final Map<String, MethodChannel.MethodCallHandler> methodHandlers = new ConcurrentHashMap<>();
  private final Map<String, EventChannel.StreamHandler> streamHandlers = new ConcurrentHashMap<>();
  private final Handler main = new Handler(Looper.getMainLooper());

  void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
    methodHandlers.put(channel, handler);
  }

  void setStreamHandler(String channel, EventChannel.StreamHandler handler) {
    streamHandlers.put(channel, handler);
  }

  /** A method call from Dart: no handler answers not implemented, a thrown exception an error. */
  public void send(String channel, MethodCall call, MethodChannel.Result result) {
    main.post(() -> {
      MethodChannel.MethodCallHandler handler = methodHandlers.get(channel);
      if (handler == null) {
        result.notImplemented();
        return;
      }
      try {
        handler.onMethodCall(call, result);
      } catch (RuntimeException e) {
        result.error("error", e.getMessage(), null);
      }
    });
  }

  /** Dart starts listening to an event channel; events go to the sink. */
  public void listen(String channel, Object arguments, EventChannel.EventSink sink) {
    // Here and in cancel, a channel with no stream handler throws NullPointerException on the main
    // thread; Flutter answers a message with no handler with an empty reply.
    main.post(() -> streamHandlers.get(channel).onListen(arguments, sink));
  }

  public void cancel(String channel, Object arguments) {
    main.post(() -> streamHandlers.get(channel).onCancel(arguments));
  }
}
