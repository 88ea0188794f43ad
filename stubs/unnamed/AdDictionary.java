// Stand-in for the ads SDK's ad dictionary: the response JSON and its timing.
package unnamed;

import org.json.JSONObject;

public class AdDictionary {
  public final JSONObject json;
  public final SdkCoreTiming timing;

  public AdDictionary(JSONObject json, SdkCoreTiming timing) {
    this.json = json;
    this.timing = timing;
  }
}
