// Stand-in for the billing library's wrapper of a result put into a future; passes it through.
package unnamed;

public final class ResultOf {
  public static BillingResult of(BillingResult result) {
    return result;
  }
}
