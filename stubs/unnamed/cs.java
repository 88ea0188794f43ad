// Stand-in for Flutter's event sink implementation (renamed cs in the shipped app): each event
// goes to the Dart side's listener.
package unnamed;

import java.util.function.Consumer;

public class cs implements bs {
  private final Consumer<Object> listener;

  public cs(Consumer<Object> listener) {
    this.listener = listener;
  }

  /** success. */
  public void a(Object event) {
    listener.accept(event);
  }
}
