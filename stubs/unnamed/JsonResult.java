// Stand-in for the ads SDK's JSON list result.
package unnamed;

import android.os.Bundle;

public class JsonResult {
  public final String json;
  public final Bundle extras;
  public final String adUnitId;

  public JsonResult(String json, Bundle extras, String adUnitId) {
    this.json = json;
    this.extras = extras;
    this.adUnitId = adUnitId;
  }
}
