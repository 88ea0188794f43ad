// Stand-in for the ads SDK's holder of a pending value.
package unnamed;

import java.util.concurrent.Future;

public class FutureHolder {
  public Future future;
}
