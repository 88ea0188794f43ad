// Stand-in for the billing library's listener parameters sent with a details query.
package unnamed;

public class ListenerParams {
  public ListenerParams(int version, boolean pendingSubscriptions) {
  }
}
