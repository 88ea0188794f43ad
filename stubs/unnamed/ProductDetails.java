// Stand-in for the billing library's product details: parsed from the service's JSON.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetails {
  private final String json;
  public final String c;
  public final String d;

  public ProductDetails(String json) throws JSONException {
    this.json = json;
    JSONObject object = new JSONObject(json);
    c = object.getString("productId");
    d = object.getString("type");
  }

  @Override
  public String toString() {
    return json;
  }
}
