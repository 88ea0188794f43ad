// Stand-in for the billing library's consume parameters.
package unnamed;

public class ConsumeRequest {
  public String purchaseToken;
}
