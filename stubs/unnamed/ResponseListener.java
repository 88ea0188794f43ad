// Stand-in for the billing library's response listener; completes its future or is called back.
package unnamed;

import java.util.List;

public abstract class ResponseListener {
  public Object future;

  public abstract void onResponse(BillingResult result, List purchases);

  public abstract void onResult(BillingResult result);
}
