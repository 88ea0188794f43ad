// Stand-in for Flutter's MethodChannel (renamed we3 in the shipped app).
package unnamed;

public class we3 {
  private final jb messenger;
  private final String name;

  public we3(jb messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  /** setMethodCallHandler. */
  public void O(fe0 handler) {
    messenger.setMethodCallHandler(name, handler);
  }
}
