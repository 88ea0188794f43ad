// Stand-in for the bound billing service. It answers from the data it holds: unpaid and owning
// nothing until addPurchase or addProduct gives it something. Owned items come in pages of
// PAGE_SIZE with the next index as continuation token.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class BillingService implements InAppBillingService {
  private static final int PAGE_SIZE = 2;
  private static final int ITEM_NOT_OWNED = 8;

  private record Owned(String type, String sku, String token, String json) {}

  private record Product(String type, String id, String json) {}

  private final List<Owned> owned = new ArrayList<>();
  private final List<Product> products = new ArrayList<>();

  public void addPurchase(String type, String sku, String token) {
    // The purchase JSON holds only productId and purchaseToken here. Google Play's purchase data
    // also carries fields such as orderId, packageName, purchaseTime and purchaseState.
    String json = new JSONObject(Map.of("productId", sku, "purchaseToken", token)).toString();
    owned.add(new Owned(type, sku, token, json));
  }

  public void addProduct(String type, String productId) {
    // Product JSON holds only productId and type in this stub, unlike Google Play's SKU details,
    // which also give the price and title.
    String json = new JSONObject(Map.of("productId", productId, "type", type)).toString();
    products.add(new Product(type, productId, json));
  }

  @Override
  public Bundle getPurchases(String packageName, String type, String token)
      throws RemoteException {
    ArrayList<Owned> ofType = new ArrayList<>();
    for (Owned item : owned) {
      if (item.type.equals(type)) {
        ofType.add(item);
      }
    }
    int start = token == null ? 0 : Integer.parseInt(token);
    int end = Math.min(start + PAGE_SIZE, ofType.size());
    ArrayList<String> skus = new ArrayList<>();
    ArrayList<String> data = new ArrayList<>();
    ArrayList<String> signatures = new ArrayList<>();
    for (Owned item : ofType.subList(start, end)) {
      skus.add(item.sku);
      data.add(item.json);
      // Every signature is an empty string in this stub. Google Play returns a signature of each
      // purchase's data so that it can be verified.
      signatures.add("");
    }
    Bundle bundle = answer(0);
    bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
    bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
    bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
    if (end < ofType.size()) {
      bundle.putString("INAPP_CONTINUATION_TOKEN", String.valueOf(end));
    }
    return bundle;
  }

  @Override
  public Bundle getPurchasesExtraParams(int api, String packageName, String type, String token,
      Bundle params) throws RemoteException {
    return getPurchases(packageName, type, token);
  }

  @Override
  public Bundle fetchBundle(String packageName, String type, String sku) {
    return details(type, List.of(sku));
  }

  @Override
  public Bundle consumePurchaseExtraParams(String packageName, Bundle params, String token) {
    return answer(consume(token));
  }

  @Override
  public Parcel obtainRequestParcel() {
    return Parcel.obtain();
  }

  @Override
  public Parcel transactForReply(Parcel data, int code) {
    data.setDataPosition(0);
    data.readInt();
    data.readString();
    Parcel reply = Parcel.obtain();
    reply.writeInt(consume(data.readString()));
    reply.setDataPosition(0);
    return reply;
  }

  @Override
  public Bundle getSkuDetailsExtraParams(int api, String packageName, String type,
      Bundle itemTypeInfo, Bundle extra) {
    return details(type, itemTypeInfo.getStringArrayList("ITEM_ID_LIST"));
  }

  @Override
  public Bundle acknowledgePurchase(String packageName, Bundle params, String token) {
    return answer(find(token) == null ? ITEM_NOT_OWNED : 0);
  }

  private Owned find(String token) {
    for (Owned item : owned) {
      if (item.token.equals(token)) {
        return item;
      }
    }
    return null;
  }

  private int consume(String token) {
    Owned item = find(token);
    if (item == null) {
      return ITEM_NOT_OWNED;
    }
    owned.remove(item);
    return 0;
  }

  private Bundle details(String type, List<String> ids) {
    ArrayList<String> found = new ArrayList<>();
    for (Product product : products) {
      if (product.type.equals(type) && ids.contains(product.id)) {
        found.add(product.json);
      }
    }
    Bundle bundle = answer(0);
    bundle.putStringArrayList("DETAILS_LIST", found);
    return bundle;
  }

  private static Bundle answer(int code) {
    Bundle bundle = new Bundle();
    bundle.putInt("RESPONSE_CODE", code);
    return bundle;
  }
}
