// Stand-in for the ads SDK's app event dispatcher: hands the event to the target.
package unnamed;

import java.util.function.BiConsumer;

public final class Dispatcher {
  public static void dispatch(BiConsumer<AdObject, Params> target, AdObject event, Params params) {
    target.accept(event, params);
  }
}
