// Stand-in for the billing library's result: a response code and a debug message.
package unnamed;

public class BillingResult {
  /**
   * Both fields are public in this stub, while the billing library's BillingResult keeps them
   * private and exposes them through getResponseCode and getDebugMessage.
   */
  public final int responseCode;
  public final String debugMessage;

  BillingResult(int responseCode, String debugMessage) {
    this.responseCode = responseCode;
    this.debugMessage = debugMessage;
  }

  public static BillingResultBuilder a() {
    return new BillingResultBuilder();
  }
}
