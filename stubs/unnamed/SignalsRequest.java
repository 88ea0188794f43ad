// Stand-in for the ads SDK's signals request.
package unnamed;

public class SignalsRequest {
  // Members used by BillingTask.
  public Object first;
  public Object second;
  public Object third;
  public Object fourth;
}
