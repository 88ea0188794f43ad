// Stand-in for the ads SDK's service holder: context, logger and upload settings for the
// offline upload, and a key-event dispatcher that records what it dispatches.
package unnamed;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;

public class ServiceHolder {
  public Object context;
  public Object logger;
  public Object uploadSettings;
  public final List<KeyEvent> dispatched = new ArrayList<>();

  public void dispatchKeyEvent(KeyEvent event) {
    dispatched.add(event);
  }
}
