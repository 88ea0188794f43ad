// Stand-in for Flutter's EventChannel (renamed pm4 in the shipped app).
package unnamed;

public class pm4 {
  private final jb messenger;
  private final String name;

  public pm4(jb messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  /** setStreamHandler. */
  public void v(ds handler) {
    messenger.setStreamHandler(name, handler);
  }
}
