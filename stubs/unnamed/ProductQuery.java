// Stand-in for the billing library's product-details query parameters.
package unnamed;

public class ProductQuery {
  public Object productList;
}
