// Stand-in for the billing library's purchase: holds the parsed purchase JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
  public final JSONObject c;

  /**
   * The signature is ignored here; the billing library's Purchase keeps it for getSignature.
   */
  public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
    c = new JSONObject(jsonPurchaseInfo);
  }
}
