// Stand-in for Flutter's MethodChannel.Result (renamed ge0 in the shipped app).
package unnamed;

public interface ge0 {
  /** notImplemented. */
  void a();

  /** error. */
  void b(String code, String message, Object details);

  /** success. */
  void c(Object result);
}
