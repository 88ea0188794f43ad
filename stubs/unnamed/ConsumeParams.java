// Stand-in for the billing library's acknowledge parameters: q is the purchase token.
package unnamed;

public class ConsumeParams {
  public String q;
}
