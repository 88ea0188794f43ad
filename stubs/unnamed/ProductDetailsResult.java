// Stand-in for the billing library's product-details result handed to the listener.
package unnamed;

import java.util.List;

public class ProductDetailsResult {
  public final List productDetailsList;
  public final List unfetchedProducts;

  public ProductDetailsResult(List productDetailsList, int reason, List unfetchedProducts) {
    this.productDetailsList = productDetailsList;
    this.unfetchedProducts = unfetchedProducts;
  }
}
