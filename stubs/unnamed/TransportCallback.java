// Stand-in for the billing library's transport completion callback.
package unnamed;

public class TransportCallback {
  public final int kind;

  public TransportCallback(int kind) {
    this.kind = kind;
  }
}
