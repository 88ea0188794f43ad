// Stand-in for Flutter's MethodCall (renamed ce0 in the shipped app): a is the method, b the
// arguments.
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public class ce0 {
  public final String a;
  public final Object b;

  public ce0(String method, Object arguments) {
    this.a = method;
    this.b = arguments;
  }

  /** argument(key): null without arguments, else the Map's or JSONObject's value. */
  @SuppressWarnings("unchecked")
  public <T> T a(String key) {
    if (b == null) return null;
    if (b instanceof Map) return (T) ((Map<?, ?>) b).get(key);
    if (b instanceof JSONObject) return (T) ((JSONObject) b).opt(key);
    throw new ClassCastException();
  }
}
