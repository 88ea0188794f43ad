// Stand-in for the billing library's unfetched product: parsed from JSON.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class UnfetchedProduct {
  private final String json;

  public UnfetchedProduct(String json) throws JSONException {
    new JSONObject(json);
    this.json = json;
  }

  @Override
  public String toString() {
    return json;
  }
}
