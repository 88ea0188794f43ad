// Stand-in for the ads SDK's signals request.
package unnamed;

import android.util.SparseArray;

public class SignalsRequest {
  // Members used by BillingTask.
  public Object first;
  public Object second;
  public Object third;
  public Object fourth;

  // Members used by SignalCollector. The stand-in knows no network states: every lookup
  // answers its default.
  public static final SparseArray<NetworkState> NETWORK_STATES = new SparseArray<>();
  public Object cancellation;
  public Object executor;
  public int countState;
}
