// Stand-in for the ads SDK's cancellation flag of a signals request.
package unnamed;

public class CancellationFlag {
  public boolean set;

  public boolean isSet() {
    return set;
  }
}
