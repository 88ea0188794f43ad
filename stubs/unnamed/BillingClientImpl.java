// Stand-in for the billing library's client: its state fields and the helpers that report an
// error result.
package unnamed;

import android.content.Context;
import java.util.ArrayList;

public class BillingClientImpl {
  /** Stand-in for the client's pending-purchases parameters. */
  public static class PendingParams {
    public boolean pendingSubs;
  }

  public final Object a = new Object();
  public BillingService i_2;
  public boolean ready;
  public boolean p;
  public boolean w;
  public boolean A;
  public boolean B;
  public boolean u;
  public boolean x;
  public PendingParams C;
  public long F;
  public String c;
  public String d;
  public Context g;

  public boolean y() {
    return ready;
  }

  public void K(int reason, int operation, BillingResult result) {
  }

  public void G() {
  }

  public PurchasesResult I(BillingResult result, int reason, String message, Exception e) {
    BillingLogger.logWarning("BillingClient", message);
    return new PurchasesResult(result, reason, null);
  }

  public ProductResult D(BillingResult result, int reason, String message, Exception e) {
    BillingLogger.logWarning("BillingClient", message);
    return new ProductResult(result.responseCode, result.debugMessage, new ArrayList(),
        new ArrayList(), reason);
  }

  public void m(ResponseListener listener, BillingResult result, int reason, String message,
      Exception e) {
    BillingLogger.logWarning("BillingClient", message);
    FutureUtils.complete(ResultOf.of(result), (SettableFuture) listener.future);
  }

  public void k(ResponseListener listener, BillingResult result, int reason, Exception e) {
    FutureUtils.complete(ResultOf.of(result), (SettableFuture) listener.future);
  }
}
