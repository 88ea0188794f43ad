// Stand-in for the ads SDK's event logger: an event being built and the codes logged.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ClearcutEventLogger {
  public boolean enabled;
  public MessageBuilder eventBuilder = new MessageBuilder(new ClearcutEvent());
  public final List<Integer> logged = new ArrayList<>();

  public void logEvent(int code) {
    logged.add(code);
  }
}
