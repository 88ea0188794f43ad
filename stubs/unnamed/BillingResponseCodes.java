// Stand-in for the billing library's fixed results; codes as the library's public response codes.
package unnamed;

public final class BillingResponseCodes {
  /**
   * Every debug message here is empty, unlike the library's fixed results, which carry text.
   */
  public static final BillingResult OK = create(0, "");
  public static final BillingResult SERVICE_DISCONNECTED = create(-1, "");
  public static final BillingResult INTERNAL_ERROR = create(6, "");
  public static final BillingResult INVALID_PRODUCT_TYPE = create(5, "");
  public static final BillingResult INVALID_PURCHASE_TOKEN = create(5, "");
  public static final BillingResult ACKNOWLEDGE_NOT_SUPPORTED = create(-2, "");
  public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = create(-2, "");
  public static final BillingResult EMPTY_PRODUCT_DETAILS = create(4, "");

  public static BillingResult create(int responseCode, String debugMessage) {
    return new BillingResult(responseCode, debugMessage);
  }
}
