// Stand-in for the billing library's product-details listener.
package unnamed;

public interface ProductDetailsListener {
  void onProductDetailsResponse(BillingResult result, ProductDetailsResult details);
}
