// Stand-in for the billing library's product entry of a details query.
package unnamed;

public class ProductRequest {
  public String productId;
  public String productType;
}
