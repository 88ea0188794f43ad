// Stand-in for the billing library's result builder.
package unnamed;

public class BillingResultBuilder {
  public int responseCode;
  /**
   * An unset debugMessage stays null in this stub, whereas the billing library's
   * BillingResult.Builder starts from an empty string.
   */
  public String debugMessage;

  public BillingResult build() {
    return new BillingResult(responseCode, debugMessage);
  }
}
