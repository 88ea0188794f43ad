// Stand-in for Flutter's MethodCall.
package io.flutter.plugin.common;

import java.util.Map;

import org.json.JSONObject;

public class MethodCall {
  public final String method;
  public final Object arguments;

  public MethodCall(String method, Object arguments) {
    this.method = method;
    this.arguments = arguments;
  }

  /** Null without arguments, else the Map's or JSONObject's value. */
  @SuppressWarnings("unchecked")
  public <T> T argument(String key) {
    if (arguments == null) return null;
    if (arguments instanceof Map) return (T) ((Map<?, ?>) arguments).get(key);
    if (arguments instanceof JSONObject) return (T) ((JSONObject) arguments).opt(key);
    throw new ClassCastException();
  }
}
