// Stand-in for the billing service's remote interface.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Declares billing remote calls answering a Bundle or Parcel; all but obtainRequestParcel may
 * throw RemoteException.
 */
public interface InAppBillingService {
  Bundle getPurchases(String packageName, String type, String token) throws RemoteException;

  Bundle getPurchasesExtraParams(int api, String packageName, String type, String token,
      Bundle params) throws RemoteException;

  Bundle fetchBundle(String packageName, String type, String sku) throws RemoteException;

  Bundle consumePurchaseExtraParams(String packageName, Bundle params, String token)
      throws RemoteException;

  Parcel obtainRequestParcel();

  Parcel transactForReply(Parcel data, int code) throws RemoteException;

  Bundle getSkuDetailsExtraParams(int api, String packageName, String type, Bundle itemTypeInfo,
      Bundle extra) throws RemoteException;

  Bundle acknowledgePurchase(String packageName, Bundle params, String token)
      throws RemoteException;
}
