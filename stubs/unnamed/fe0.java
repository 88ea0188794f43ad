// Stand-in for Flutter's MethodChannel.MethodCallHandler (renamed fe0 in the shipped app).
package unnamed;

public interface fe0 {
  void onMethodCall(ce0 call, ge0 result);
}
