// Stand-in for the billing library's owned-purchases result.
package unnamed;

import java.util.List;

public class PurchasesResult {
  public final BillingResult billingResult;
  public final List purchasesList;

  public PurchasesResult(BillingResult billingResult, int reason, List purchasesList) {
    this.billingResult = billingResult;
    this.purchasesList = purchasesList;
  }
}
