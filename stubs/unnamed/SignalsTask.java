// Stand-in for the ads SDK's signals task: holds what it was made with.
package unnamed;

import java.util.ArrayList;

public class SignalsTask {
  public final SignalCollector collector;
  public final boolean flag;
  public final ArrayList formats;
  public final RequestSignals signals;
  public final NetworkState networkState;

  public SignalsTask(SignalCollector collector, boolean flag, ArrayList formats,
      RequestSignals signals, NetworkState networkState) {
    this.collector = collector;
    this.flag = flag;
    this.formats = formats;
    this.signals = signals;
    this.networkState = networkState;
  }
}
