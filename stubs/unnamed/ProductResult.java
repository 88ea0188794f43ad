// Stand-in for the billing library's internal product-details query result.
package unnamed;

import java.util.List;

public class ProductResult {
  public final int responseCode;
  public final String debugMessage;
  public final List productDetailsList;
  public final List unfetchedProducts;

  public ProductResult(int responseCode, String debugMessage, List productDetailsList,
      List unfetchedProducts, int reason) {
    this.responseCode = responseCode;
    this.debugMessage = debugMessage;
    this.productDetailsList = productDetailsList;
    this.unfetchedProducts = unfetchedProducts;
  }
}
