/*
 * Runs one of several unrelated background jobs as a Callable, chosen by the integer kind, with
 * three untyped slots (client, listener, argument) whose cast types depend on that kind. call()
 * switches on kind. The billing jobs cover acknowledge, consume, product details, owned purchases
 * and a single bundle fetch. Each reads the service handle under a lock on bclient.a, calls the
 * remote service outside that lock, and reports through a listener or by completing a future.
 * Other kinds add view or click signals to URIs, wait on futures to build ad results, parse
 * responses, send requests or dispatch events.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BillingTask implements Callable {

    // Selects which task call() runs.
    public final int kind;
    /**
     * Meaning depends on kind. For example, listener is a List of Uri for kind 1, an item-type
     * String in the default branch and an AdResponse for kind 9, so a wrong kind/slot pairing
     * fails with ClassCastException inside call().
     */
    public final Object client, listener, argument;

    /**
     * Fixes kind at 6, so call() runs queryPurchases with this listener and item type. The
     * listener and argument fields are assigned before the null check, but a null bclient still
     * aborts construction with NullPointerException.
     */
    public BillingTask(BillingClientImpl bclient, ResponseListener listener, String itemType) {
        kind = 6;
        this.listener = listener;
        this.argument = itemType;
        Objects.requireNonNull(bclient);
        client = bclient;
    }

    /**
     * Collects owned purchases page by page and hands them to the listener. Each pass reads the
     * service under the lock, fetches one bundle, validates it and parses its purchases into
     * arrayList. It repeats while the bundle carries a non-empty continuation token. Every path
     * reports through the listener, directly or via finishWithResult, and returns null.
     */
    private Object queryPurchases() {
        BillingClientImpl bclient = (BillingClientImpl) client;
        // When y() is false, reports SERVICE_DISCONNECTED with an empty list and returns at once.
        // In this method every K call passes 9 as the second argument: 2 here, 50 for a bad type,
        // 26 for an empty token.
        if (!bclient.y()) {
            BillingResult billingResult = BillingResponseCodes.SERVICE_DISCONNECTED;
            bclient.K(2, 9, billingResult);
            ListType empty = ImmutableList.q;
            ((ResponseListener) listener).onResponse(billingResult, ListUtils.EMPTY);
            return null;
        }
        String itemType = (String) argument;
        // TextUtils.isEmpty is true for both null and "", so a missing item type is rejected here
        // before any service call.
        if (TextUtils.isEmpty(itemType)) {
            BillingLogger.logWarning("BillingClient", "Please provide a valid product type.");
            BillingResult billingResult = BillingResponseCodes.INVALID_PRODUCT_TYPE;
            bclient.K(50, 9, billingResult);
            ListType empty = ImmutableList.q;
            ((ResponseListener) listener).onResponse(billingResult, ListUtils.EMPTY);
            return null;
        }
        BillingLogger.logVerbose("BillingClient", "Querying owned items, item type: ".concat(itemType));
        ArrayList arrayList = new ArrayList();
        // These flags decide which extra request parameters go into paramsBuilder. The bundle is
        // built once and reused unchanged for every page.
        boolean enablePendingPurchases = bclient.p;
        boolean subscriptionsSupported = bclient.w;
        // getClass() throws NullPointerException right here if C is null, before pendingSubs is
        // read.
        bclient.C.getClass();
        boolean pendingSubs = bclient.C.pendingSubs;
        long requestTimeout = bclient.F;
        Bundle paramsBuilder = new Bundle();
        BillingLogger.addRequestParams(requestTimeout, paramsBuilder, bclient.c, bclient.d);
        if (enablePendingPurchases) {
            paramsBuilder.putBoolean("enablePendingPurchases", true);
        }
        // The subscription flag is added only when both w and pendingSubs are set; either one
        // alone leaves it out.
        if (subscriptionsSupported && pendingSubs) {
            paramsBuilder.putBoolean("enablePendingPurchaseForSubscriptions", true);
        }
        // Null on the first request. Each later request passes the token read from the previous
        // page's bundle.
        String continuationToken = null;
        PurchasesResult purchasesResult;
        while (true) {
            Bundle bundle;
            try {
                BillingService service;
                // Only the read of i_2 happens under the lock; the remote call below runs outside
                // it, so other users of bclient.a are not blocked on the service.
                synchronized (bclient.a) {
                    service = bclient.i_2;
                }
                // A null handle ends the query with result code 107. arrayList is not passed to I,
                // so purchases gathered from earlier pages are not delivered.
                if (service == null) {
                    purchasesResult = bclient.I(BillingResponseCodes.SERVICE_DISCONNECTED, 107, "Service has been reset to null", null);
                    break;
                }
                // Without p, the plain request is used with no extra parameters. With p, the API
                // level is the first match among B, A and w (26, 24, 19), else 9. For example, B
                // false and A true gives 24.
                if (!bclient.p) {
                    String packageName = bclient.g.getPackageName();
                    bundle = ((InAppBillingService) service).getPurchases(packageName, itemType, continuationToken);
                } else {
                    int api;
                    if (bclient.B) {
                        api = 26;
                    } else if (bclient.A) {
                        api = 24;
                    } else if (bclient.w) {
                        api = 19;
                    } else {
                        api = 9;
                    }
                    String packageName = bclient.g.getPackageName();
                    bundle = ((InAppBillingService) service).getPurchasesExtraParams(api, packageName, itemType, continuationToken, paramsBuilder);
                }
            } catch (DeadObjectException e) {
                purchasesResult = bclient.I(BillingResponseCodes.SERVICE_DISCONNECTED, 52, "Got exception trying to get purchases try to reconnect", e);
                break;
            } catch (Exception e) {
                purchasesResult = bclient.I(BillingResponseCodes.INTERNAL_ERROR, 52, "Got exception trying to get purchases try to reconnect", e);
                break;
            }
            // Default result for malformed bundles. errorCode records which check failed: 54 null
            // bundle, 23 non-zero response, 55 missing key, 56–58 null item, data or signature
            // list, 1 success.
            BillingResult billingResult = BillingResponseCodes.INTERNAL_ERROR;
            int errorCode;
            BillingResult result;
            if (bundle == null) {
                BillingLogger.logWarning("BillingClient", "getPurchase() got null owned items list");
                errorCode = 54;
                result = billingResult;
            } else {
                int codeFromBundle = BillingLogger.getResponseCode("BillingClient", bundle);
                String debugMessage = BillingLogger.getDebugMessage("BillingClient", bundle);
                BillingResultBuilder builder = BillingResult.a();
                builder.responseCode = codeFromBundle;
                builder.debugMessage = debugMessage;
                result = builder.build();
                // A non-zero response keeps the service's own code and debug message in result
                // instead of replacing it with INTERNAL_ERROR.
                if (codeFromBundle != 0) {
                    BillingLogger.logWarning("BillingClient", "getPurchase() failed. Response code: " + codeFromBundle);
                    errorCode = 23;
                } else if (!bundle.containsKey("INAPP_PURCHASE_ITEM_LIST") || !bundle.containsKey("INAPP_PURCHASE_DATA_LIST") || !bundle.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                    BillingLogger.logWarning("BillingClient", "Bundle returned from getPurchase() doesn't contain required fields.");
                    errorCode = 55;
                    result = billingResult;
                } else {
                    ArrayList<String> ownedProductIds = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> purchaseDataList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    if (ownedProductIds == null) {
                        BillingLogger.logWarning("BillingClient", "Bundle returned from getPurchase() contains null SKUs list.");
                        errorCode = 56;
                        result = billingResult;
                    } else if (purchaseDataList == null) {
                        BillingLogger.logWarning("BillingClient", "Bundle returned from getPurchase() contains null purchases list.");
                        errorCode = 57;
                        result = billingResult;
                    } else if (signatureList == null) {
                        BillingLogger.logWarning("BillingClient", "Bundle returned from getPurchase() contains null signatures list.");
                        errorCode = 58;
                        result = billingResult;
                    } else {
                        // Only this path assigns the OK constant itself. That lets the identity
                        // comparison below separate success from a built result that merely
                        // carries code 0.
                        result = BillingResponseCodes.OK;
                        errorCode = 1;
                    }
                }
            }
            if (result != BillingResponseCodes.OK) {
                purchasesResult = bclient.I(result, errorCode, "Purchase bundle invalid", null);
                break;
            }
            // Re-read after validation, so all three are non-null here. They are read in parallel
            // by index, so signatureList and ownedProductIds must be at least as long as
            // purchaseDataList, or get(i) throws IndexOutOfBoundsException out of call().
            ArrayList<String> ownedProductIds = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> purchaseDataList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatureList = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            boolean warningLogged = false;
            for (int i = 0; i < purchaseDataList.size(); i++) {
                String purchaseData = purchaseDataList.get(i);
                String signature = signatureList.get(i);
                String ownedProductId = ownedProductIds.get(i);
                BillingLogger.logVerbose("BillingClient", "Sku is owned: ".concat(String.valueOf(ownedProductId)));
                Purchase purchase;
                try {
                    // One undecodable purchase ends the whole query with code 51 and skips any
                    // remaining pages; nothing already collected is handed on.
                    purchase = new Purchase(purchaseData, signature);
                } catch (JSONException e) {
                    purchasesResult = bclient.I(BillingResponseCodes.INTERNAL_ERROR, 51, "Got an exception trying to decode the purchase!", e);
                    return finishWithResult(purchasesResult);
                }
                JSONObject jSON = purchase.c;
                // optString returns its fallback when the key is absent, so "token" wins and
                // "purchaseToken" is used only when "token" is missing. If both are absent the
                // result is empty.
                String token = jSON.optString("token", jSON.optString("purchaseToken"));
                // An empty token does not drop the purchase; it is still added below and only
                // raises the per-page warning flag.
                if (TextUtils.isEmpty(token)) {
                    BillingLogger.logWarning("BillingClient", "BUG: empty/null token!");
                    warningLogged = true;
                }
                arrayList.add(purchase);
            }
            // K is called at most once per page with 26, however many purchases on that page
            // lacked a token.
            if (warningLogged) {
                bclient.K(26, 9, billingResult);
            }
            continuationToken = bundle.getString("INAPP_CONTINUATION_TOKEN");
            BillingLogger.logVerbose("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
            // An absent or empty token ends paging with OK and every purchase from all pages. A
            // non-empty token loops for the next page; two pages where only the first returns a
            // token give exactly two service calls.
            if (TextUtils.isEmpty(continuationToken)) {
                purchasesResult = new PurchasesResult(BillingResponseCodes.OK, 7, arrayList);
                break;
            }
        }
        return finishWithResult(purchasesResult);
    }

    /**
     * A null purchasesList is replaced by an empty list, so the listener never receives null. The
     * return value is always null; the callback carries the result.
     */
    private Object finishWithResult(PurchasesResult purchasesResult) {
        List purchasesList = (List) purchasesResult.purchasesList;
        ResponseListener listener = (ResponseListener) this.listener;
        BillingResult billingResult = (BillingResult) purchasesResult.billingResult;
        if (purchasesList != null) {
            listener.onResponse(billingResult, purchasesList);
        } else {
            ListType empty = ImmutableList.q;
            listener.onResponse(billingResult, ListUtils.EMPTY);
        }
        return null;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            default: {
                // Here the listener slot holds the item type and argument the sku. The branch
                // returns a bundle in every case: the service reply, or an error bundle with 107
                // for a null handle or 5 for an exception, so service failures never propagate out
                // of call().
                BillingClientImpl bclient = (BillingClientImpl) client;
                String itemType = (String) listener;
                String sku = (String) argument;
                BaseBundle innerResult;
                try {
                    BillingService service;
                    synchronized (bclient.a) {
                        service = bclient.i_2;
                    }
                    if (service == null) {
                        innerResult = BillingLogger.createErrorBundle(107, BillingResponseCodes.SERVICE_DISCONNECTED);
                    } else {
                        String packageName = bclient.g.getPackageName();
                        innerResult = ((InAppBillingService) service).fetchBundle(packageName, itemType, sku);
                    }
                } catch (DeadObjectException e) {
                    BillingResult billingResult2 = BillingResponseCodes.SERVICE_DISCONNECTED;
                    String additionalLogDetails = ExceptionFormatter.format(e);
                    innerResult = BillingLogger.createErrorBundle(5, billingResult2);
                    // ADDITIONAL_LOG_DETAILS is added only when the formatter yields text;
                    // otherwise the error bundle holds just what createErrorBundle put in it.
                    if (additionalLogDetails != null) {
                        innerResult.putString("ADDITIONAL_LOG_DETAILS", additionalLogDetails);
                    }
                } catch (Exception e) {
                    BillingResult billingResult2 = BillingResponseCodes.INTERNAL_ERROR;
                    String additionalLogDetails = ExceptionFormatter.format(e);
                    innerResult = BillingLogger.createErrorBundle(5, billingResult2);
                    if (additionalLogDetails != null) {
                        innerResult.putString("ADDITIONAL_LOG_DETAILS", additionalLogDetails);
                    }
                }
                return innerResult;
            }
            case 1: {
                SignalsHandler signalsHandler = (SignalsHandler) client;
                List list = (List) listener;
                ViewWrapper viewWrapper = (ViewWrapper) argument;
                // Without a provider, viewSignals stays "" and the check below throws, so a
                // missing provider and empty signals fail the same way.
                JsProvider provider = signalsHandler.signals.provider;
                String viewSignals = "";
                if (provider != null) {
                    viewSignals = provider.getViewSignals(signalsHandler.context, (View) Unwrapper.unwrap(viewWrapper), null);
                }
                if (TextUtils.isEmpty(viewSignals)) {
                    throw new Exception("Failed to get view signals.");
                }
                ArrayList result = new ArrayList();
                // Every URI is added exactly once, either unchanged with a warning or with an "ms"
                // query parameter holding the view signals. So result is empty only when the input
                // list is empty.
                for (Uri uri : (List<Uri>) list) {
                    if (!SignalsHandler.isGoogleUrl(uri, signalsHandler.googleHosts, signalsHandler.googleDomains)) {
                        String valueOf = String.valueOf(uri);
                        int i = SignalsLogger.level;
                        SignalsLogger.warn("Not a Google URL: ".concat(valueOf));
                        result.add(uri);
                    } else {
                        result.add(SignalsHandler.withQueryParameter(uri, "ms", viewSignals));
                    }
                }
                if (result.isEmpty()) {
                    throw new Exception("Empty impression URLs result.");
                }
                return result;
            }
            case 2: {
                SignalsHandler signalsHandler2 = (SignalsHandler) client;
                Uri uri = (Uri) listener;
                ViewWrapper viewWrapper = (ViewWrapper) argument;
                try {
                    FlagKey flagKey = FeatureFlags.CLICK_SIGNALS_PROCESSOR;
                    // With the flag on and a processor present, the processor appends the click
                    // signals; in every other case signals.appendClickSignals does.
                    if (((Boolean) Settings.instance.flagStore.get(flagKey)).booleanValue()) {
                        SignalsProcessor signalsProcessor = signalsHandler2.processor;
                        if (signalsProcessor != null) {
                            uri = signalsProcessor.appendClickSignals(uri, signalsHandler2.context, (View) Unwrapper.unwrap(viewWrapper), null);
                        } else {
                            uri = signalsHandler2.signals.appendClickSignals(uri, signalsHandler2.context, (View) Unwrapper.unwrap(viewWrapper), null);
                        }
                    } else {
                        uri = signalsHandler2.signals.appendClickSignals(uri, signalsHandler2.context, (View) Unwrapper.unwrap(viewWrapper), null);
                    }
                } catch (SignalsException e) {
                    int i = SignalsLogger.level;
                    SignalsLogger.error("", e);
                }
                if (uri.getQueryParameter("ms") == null) {
                    throw new Exception("Failed to append spam signals to click url.");
                }
                return uri;
            }
            case 3: {
                BillingClientImpl bclient2 = (BillingClientImpl) client;
                ResponseListener responseListener = (ResponseListener) listener;
                ConsumeRequest consumeRequest = (ConsumeRequest) argument;
                // When y() is false, the future is completed with SERVICE_DISCONNECTED instead of
                // calling a listener method. In this branch K gets 4 as its second argument.
                if (!bclient2.y()) {
                    BillingResult billingResult = BillingResponseCodes.SERVICE_DISCONNECTED;
                    bclient2.K(2, 4, billingResult);
                    SettableFuture settableFuture = (SettableFuture) responseListener.future;
                    FutureUtils.complete(ResultOf.of(billingResult), settableFuture);
                    return null;
                }
                String str = consumeRequest.purchaseToken;
                try {
                    BillingLogger.logVerbose("BillingClient", "Consuming purchase with token: " + str);
                    BillingService billingService;
                    synchronized (bclient2.a) {
                        billingService = bclient2.i_2;
                    }
                    if (billingService == null) {
                        String error = "Service has been reset to null.";
                        BillingResult result = BillingResponseCodes.SERVICE_DISCONNECTED;
                        bclient2.m(responseListener, result, 107, error, null);
                        return null;
                    }
                    boolean enablePendingPurchases = bclient2.p;
                    Context context = bclient2.g;
                    int consumeResponse = 0;
                    String debugMessage = "";
                    // With p, the extra-params consume call is used and its bundle supplies both
                    // response code and debug message. Since isEnablePendingPurchasesRequired
                    // re-reads p, the request parameters are always added on this path.
                    if (enablePendingPurchases) {
                        String packageName = context.getPackageName();
                        boolean isEnablePendingPurchasesRequired = bclient2.p;
                        String libraryVersion = bclient2.c;
                        String sdkName = bclient2.d;
                        long defaultRequestTimeoutMillis = bclient2.F;
                        Bundle paramsBuilder = new Bundle();
                        if (isEnablePendingPurchasesRequired) {
                            BillingLogger.addRequestParams(defaultRequestTimeoutMillis, paramsBuilder, libraryVersion, sdkName);
                        }
                        Bundle b = ((InAppBillingService) billingService).consumePurchaseExtraParams(packageName, paramsBuilder, str);
                        consumeResponse = b.getInt("RESPONSE_CODE");
                        debugMessage = BillingLogger.getDebugMessage("BillingClient", b);
                    } else {
                        // Without p, the call is made by hand on a Parcel. Parcels are read in
                        // write order, so the int 3, package name and token must be written
                        // exactly in this sequence. Transaction 5 returns the response code as the
                        // reply's first int, and debugMessage stays "".
                        String packageName = context.getPackageName();
                        InAppBillingService inAppBillingService = (InAppBillingService) billingService;
                        Parcel _data = inAppBillingService.obtainRequestParcel();
                        _data.writeInt(3);
                        _data.writeString(packageName);
                        _data.writeString(str);
                        Parcel _reply = inAppBillingService.transactForReply(_data, 5);
                        consumeResponse = _reply.readInt();
                        _reply.recycle();
                    }
                    BillingResult responseCode = BillingResponseCodes.create(consumeResponse, debugMessage);
                    // A non-zero response goes to m with code 23. Only zero completes the future
                    // directly with the built result.
                    if (consumeResponse != 0) {
                        bclient2.m(responseListener, responseCode, 23, "Error consuming purchase with token. Response code: " + consumeResponse, null);
                        return null;
                    }
                    BillingLogger.logVerbose("BillingClient", "Successfully consumed purchase.");
                    SettableFuture settableFuture = (SettableFuture) responseListener.future;
                    FutureUtils.complete(ResultOf.of(responseCode), settableFuture);
                    return null;
                } catch (DeadObjectException e) {
                    bclient2.m(responseListener, BillingResponseCodes.SERVICE_DISCONNECTED, 29, "Error consuming purchase!", e);
                    return null;
                } catch (Exception e) {
                    bclient2.m(responseListener, BillingResponseCodes.INTERNAL_ERROR, 29, "Error consuming purchase!", e);
                    return null;
                }
            }
            case 4: {
                BillingClientImpl bclient3 = (BillingClientImpl) client;
                ProductDetailsListener productDetailsListener = (ProductDetailsListener) listener;
                ProductQuery productQuery = (ProductQuery) argument;
                // When y() is false or u is unset, the listener gets empty lists at once. K gets 7
                // as its second argument: 2 here, 20 below.
                if (!bclient3.y()) {
                    BillingResult result = BillingResponseCodes.SERVICE_DISCONNECTED;
                    bclient3.K(2, 7, result);
                    ListType empty = ImmutableList.q;
                    ListUtils unconjure = ListUtils.EMPTY;
                    productDetailsListener.onProductDetailsResponse(result, new ProductDetailsResult(unconjure, 15, unconjure));
                    return null;
                }
                if (!bclient3.u) {
                    BillingLogger.logWarning("BillingClient", "Querying product details is not supported.");
                    BillingResult result = BillingResponseCodes.PRODUCT_DETAILS_NOT_SUPPORTED;
                    bclient3.K(20, 7, result);
                    ListType empty2 = ImmutableList.q;
                    ListUtils unconjure2 = ListUtils.EMPTY;
                    productDetailsListener.onProductDetailsResponse(result, new ProductDetailsResult(unconjure2, 15, unconjure2));
                    return null;
                }
                ArrayList productDetailsList = new ArrayList();
                ArrayList unfetchedProductList = new ArrayList();
                // The type of the first request is used for every batch, so productList must be
                // non-empty (get(0) throws otherwise) and mixed types are all queried under this
                // one type.
                String str2 = ((ProductRequest) ((ImmutableList) productQuery.productList).get(0)).productType;
                List list2 = (ImmutableList) productQuery.productList;
                int size = list2.size();
                int idx = 0;
                ProductResult productResult;
                // Requests go out in batches of up to 20. For 45 requests the slices are [0,20),
                // [20,40) and [40,45). idx becomes 60 after the last one, which ends the loop
                // because 60 >= 45.
                while (true) {
                    int batchStartIdx = idx;
                    if (batchStartIdx >= size) {
                        productResult = new ProductResult(0, "", productDetailsList, unfetchedProductList, 3);
                        break;
                    }
                    int batchEndIdx = batchStartIdx + 20;
                    List subList = list2.subList(batchStartIdx, batchEndIdx > size ? size : batchEndIdx);
                    ArrayList batch = new ArrayList(subList);
                    ArrayList<String> productIds = new ArrayList<>();
                    int size2 = batch.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        ProductRequest productRequest = (ProductRequest) batch.get(i2);
                        productIds.add(productRequest.productId);
                    }
                    Bundle itemTypeInfo = new Bundle();
                    // Each service call carries only the current batch's product ids.
                    itemTypeInfo.putStringArrayList("ITEM_ID_LIST", productIds);
                    String libraryVersion2 = bclient3.c;
                    itemTypeInfo.putString("playBillingLibraryVersion", libraryVersion2);
                    Bundle detailsBundle;
                    try {
                        BillingService billingService;
                        synchronized (bclient3.a) {
                            billingService = bclient3.i_2;
                        }
                        // Every error in a batch breaks out with D (codes 107, 43, 44, 23, 45,
                        // 46). The accumulated lists are not passed to D, so results from earlier
                        // successful batches are not delivered.
                        if (billingService == null) {
                            String error = "Service has been reset to null.";
                            BillingResult result = BillingResponseCodes.SERVICE_DISCONNECTED;
                            productResult = bclient3.D(result, 107, error, null);
                            break;
                        }
                        boolean isRequest = bclient3.w && bclient3.C.pendingSubs;
                        bclient3.G();
                        bclient3.G();
                        bclient3.G();
                        bclient3.G();
                        ListenerParams listenerParams = new ListenerParams(2, isRequest);
                        // The API level is 20 when x is set, else 17.
                        int apiVersion = bclient3.x ? 20 : 17;
                        String packageName2 = bclient3.g.getPackageName();
                        Bundle bundle = BillingLogger.createSkuDetailsParams(libraryVersion2, bclient3.d, batch, listenerParams, bclient3.F);
                        detailsBundle = ((InAppBillingService) billingService).getSkuDetailsExtraParams(apiVersion, packageName2, str2, itemTypeInfo, bundle);
                    } catch (DeadObjectException e) {
                        String error = "queryProductDetailsAsync got a remote exception (try to reconnect).";
                        BillingResult result = BillingResponseCodes.SERVICE_DISCONNECTED;
                        productResult = bclient3.D(result, 43, error, e);
                        break;
                    } catch (Exception e2) {
                        String error = "queryProductDetailsAsync got a remote exception (try to reconnect).";
                        BillingResult result = BillingResponseCodes.INTERNAL_ERROR;
                        productResult = bclient3.D(result, 43, error, e2);
                        break;
                    }
                    if (detailsBundle == null) {
                        String error = "queryProductDetailsAsync got empty product details response.";
                        BillingResult result = BillingResponseCodes.EMPTY_PRODUCT_DETAILS;
                        productResult = bclient3.D(result, 44, error, null);
                        break;
                    }
                    // Without DETAILS_LIST, a non-zero response keeps its code (error 23). A zero
                    // response is treated as a failure with code 6 and error 45, because neither
                    // details nor an error came back.
                    if (!detailsBundle.containsKey("DETAILS_LIST")) {
                        int query = BillingLogger.getResponseCode("BillingClient", detailsBundle);
                        String debugMessage2 = BillingLogger.getDebugMessage("BillingClient", detailsBundle);
                        if (query != 0) {
                            BillingResult result = BillingResponseCodes.create(query, debugMessage2);
                            String billingResult2 = StringUtil.join(query, "getSkuDetails() failed for queryProductDetailsAsync. Response code: ");
                            productResult = bclient3.D(result, 23, billingResult2, null);
                            break;
                        } else {
                            String error = "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.";
                            BillingResult result = BillingResponseCodes.create(6, debugMessage2);
                            productResult = bclient3.D(result, 45, error, null);
                            break;
                        }
                    }
                    List detailsList = detailsBundle.getStringArrayList("DETAILS_LIST");
                    if (detailsList == null) {
                        String error = "queryProductDetailsAsync got null response list";
                        BillingResult result = BillingResponseCodes.EMPTY_PRODUCT_DETAILS;
                        productResult = bclient3.D(result, 46, error, null);
                        break;
                    }
                    ArrayList details = new ArrayList();
                    int size3 = detailsList.size();
                    // Each JSON string becomes a ProductDetails. Any decode failure returns
                    // immediately through finishWithCallback with code 47, dropping this batch and
                    // all earlier ones.
                    for (int i3 = 0; i3 < size3; i3++) {
                        String productDetailsJsonList = (String) detailsList.get(i3);
                        ProductDetails productDetails;
                        try {
                            productDetails = new ProductDetails(productDetailsJsonList);
                        } catch (JSONException e) {
                            String error2 = "Got a JSON exception trying to decode ProductDetails. \n Exception: ";
                            String jSONExceptionMessage = "Error trying to decode SkuDetails.";
                            BillingResult result2 = BillingResponseCodes.create(6, jSONExceptionMessage);
                            productResult = bclient3.D(result2, 47, error2, e);
                            return finishWithCallback(productDetailsListener, productResult);
                        }
                        BillingLogger.logVerbose("BillingClient", "Got product details: ".concat(productDetails.toString()));
                        details.add(productDetails);
                    }
                    ArrayList<String> list11 = detailsBundle.getStringArrayList("UNFETCHED_PRODUCT_LIST");
                    new ArrayList();
                    ArrayList unfetchedProductList2 = new ArrayList();
                    try {
                        // When the service lists unfetched products, they are parsed as given.
                        // Otherwise one is synthesized, with statusCode 0, for each request in the
                        // batch that has no ProductDetails with matching id and type.
                        if (list11 != null) {
                            for (String unfecthedProductJsonList : list11) {
                                UnfetchedProduct unfetchedProduct = new UnfetchedProduct(unfecthedProductJsonList);
                                BillingLogger.logVerbose("BillingClient", "Got unfetchedProduct: ".concat(unfetchedProduct.toString()));
                                unfetchedProductList2.add(unfetchedProduct);
                            }
                        } else {
                            for (Object request : batch) {
                                ProductRequest productRequest2 = (ProductRequest) request;
                                // The inner loop breaks on the first match. Reaching the end of
                                // the iterator without a match is the only way a synthesized entry
                                // is added, so each request yields at most one.
                                Iterator it = details.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        String jSONArray = new JSONObject().put("productId", productRequest2.productId).put("type", productRequest2.productType).put("statusCode", 0).toString();
                                        unfetchedProductList2.add(new UnfetchedProduct(jSONArray));
                                        break;
                                    } else {
                                        ProductDetails productDetails2 = (ProductDetails) it.next();
                                        if (productRequest2.productId.equals(productDetails2.c) && productRequest2.productType.equals(productDetails2.d)) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        String error2 = "Got a JSON exception trying to decode UnfetchedProduct. \n Exception: ";
                        String jSONExceptionMessage = "Error trying to decode SkuDetails.";
                        BillingResult result2 = BillingResponseCodes.create(6, jSONExceptionMessage);
                        productResult = bclient3.D(result2, 47, error2, e);
                        return finishWithCallback(productDetailsListener, productResult);
                    }
                    // A batch's details and unfetched products are merged only after all parsing
                    // for that batch has succeeded, so a failed batch leaves no partial entries.
                    productDetailsList.addAll(details);
                    unfetchedProductList.addAll(unfetchedProductList2);
                    idx = batchEndIdx;
                }
                return finishWithCallback(productDetailsListener, productResult);
            }
            case 5: {
                SignalsHandler signalsHander = (SignalsHandler) client;
                SignalsRequest signalsRequest = (SignalsRequest) listener;
                Bundle bundle = (Bundle) argument;
                // Forwards the four request fields and the bundle to collectSignals and returns
                // its result unchanged.
                return signalsHander.collectSignals(signalsHander.context, signalsRequest.first, signalsRequest.second, signalsRequest.third, signalsRequest.fourth, bundle);
            }
            case 6:
                return queryPurchases();
            case 7:
                return ((ResponseParser) client).parse((String) listener, (JSONObject) argument);
            case 8: {
                AdDictionaryFactory adDictionaryFactory = (AdDictionaryFactory) client;
                FutureHolder requestParameterFutureHolder = (FutureHolder) listener;
                Bundle requestOriginationParams = (Bundle) argument;
                // Both get() calls block until their futures finish. A failed future surfaces from
                // call() as ExecutionException.
                Bundle googleAdRequestParameterBundle = (Bundle) requestParameterFutureHolder.future.get();
                String mobAdsSettingsBundle = (String) ((FutureValue) adDictionaryFactory.settingsProvider.getFuture()).get();
                FlagKey googleAdRequestForOtherAppSignalsBundleFlag = FeatureFlags.OTHER_APP_SIGNALS_BUNDLE;
                // The other-app-signals option is on only when the flag is set and otherAppSignals
                // reports it is available.
                boolean autoInitIncludeGoogleAdRequestOtherAppSignalsBundleFlag = ((Boolean) Settings.instance.flagStore.get(googleAdRequestForOtherAppSignalsBundleFlag)).booleanValue() && adDictionaryFactory.otherAppSignals.isAvailable();
                String firstPartyClientLibVersion = adDictionaryFactory.clientLibVersion;
                PackageInfo clientLibPackageInfo = adDictionaryFactory.clientLibPackageInfo;
                ArrayList adUnitIds = adDictionaryFactory.adUnitIds;
                String unleashedURLSettingsQueryParam = adDictionaryFactory.settingsQueryParam;
                ApplicationInfo applicationInfo = adDictionaryFactory.applicationInfo;
                Provider coppaConfiguration = adDictionaryFactory.coppaConfiguration;
                boolean isCoppaEnabled = adDictionaryFactory.coppaStatus.isEnabled();
                return new AdResponse(googleAdRequestParameterBundle, coppaConfiguration, applicationInfo, unleashedURLSettingsQueryParam, adUnitIds, clientLibPackageInfo, mobAdsSettingsBundle, firstPartyClientLibVersion, null, null, autoInitIncludeGoogleAdRequestOtherAppSignalsBundleFlag, isCoppaEnabled, requestOriginationParams);
            }
            case 9: {
                // Waits for the timing value first and stores its start and end in the response
                // extras when the flag is on and extras is non-null. Only then does it wait for
                // the JSON future and pair both in the AdDictionary.
                SdkCoreTiming value = (SdkCoreTiming) ((FutureHolder) client).future.get();
                FlagKey setGetADDictionaryReportTimingCallback = FeatureFlags.SDKCORE_TIMING_REPORT;
                if (((Boolean) Settings.instance.flagStore.get(setGetADDictionaryReportTimingCallback)).booleanValue()) {
                    BaseBundle bundle = ((AdResponse) listener).extras;
                    if (bundle != null) {
                        bundle.putLong("get-ad-dictionary-sdkcore-start", value.startMillis);
                        bundle.putLong("get-ad-dictionary-sdkcore-end", value.endMillis);
                    }
                }
                JSONObject processAdResponseV5 = (JSONObject) ((FutureHolder) argument).future.get();
                return new AdDictionary(processAdResponseV5, value);
            }
            case 10: {
                JsonResult defaultResult = ListCache.DEFAULT_RESULT;
                JSONArray productOverrides = new JSONArray();
                int i4 = 0;
                // Here client is the list of futures, listener the bundle and argument the ad unit
                // id. Futures are awaited one by one in list order, and null results are skipped.
                ArrayList list12 = (ArrayList) client;
                int size4 = list12.size();
                while (true) {
                    int i5 = i4;
                    if (i5 >= size4) {
                        break;
                    }
                    Object next2 = list12.get(i5);
                    i4 = i5 + 1;
                    Future itemJson = (FutureValue) next2;
                    JSONObject jSONObject = (JSONObject) itemJson.get();
                    if (jSONObject != null) {
                        // get() on an already completed future returns the same value again, so
                        // this second call puts the object just checked.
                        productOverrides.put(itemJson.get());
                    }
                }
                String adUnitId = (String) argument;
                Bundle bundle = (Bundle) listener;
                // With no items, the flag chooses between a JsonResult holding an empty JSON array
                // and a null return. With items, the array's string form is returned with the
                // bundle and ad unit id.
                if (productOverrides.length() == 0) {
                    FlagKey joltDisabledFlag = FeatureFlags.EMPTY_RESULT_ON_NO_ITEMS;
                    if (((Boolean) Settings.instance.flagStore.get(joltDisabledFlag)).booleanValue()) {
                        JSONArray jsonArray = new JSONArray();
                        return new JsonResult(jsonArray.toString(), bundle, adUnitId);
                    }
                    return null;
                } else {
                    return new JsonResult(productOverrides.toString(), bundle, adUnitId);
                }
            }
            case 11: {
                Sender sender = (Sender) client;
                Request request = (Request) listener;
                byte[] transactionId = (byte[]) argument;
                // The byte array is forwarded unchanged as the transaction id, and the task
                // returns null.
                sender.client.send(request, null, transactionId);
                return null;
            }
            case 12: {
                Publisher publisher = (Publisher) client;
                AdObject appEvent = (AdObject) listener;
                Params params = (Params) argument;
                Dispatcher.dispatch(publisher.target, appEvent, params);
                // Returns true once dispatch returns; an exception from dispatch propagates out of
                // call() instead.
                return true;
            }
            case 0: {
                BillingClientImpl bclient4 = (BillingClientImpl) client;
                // Despite its name, this local is the ResponseListener. Early failures go to
                // onResult synchronously; the service reply completes its future.
                ResponseListener billingResult = (ResponseListener) listener;
                ConsumeParams consumeParams = (ConsumeParams) argument;
                Bundle bundle;
                try {
                    // Checks run in order: y(), a non-empty token in q, then p (otherwise
                    // ACKNOWLEDGE_NOT_SUPPORTED), then a non-null service handle. The first
                    // failure reports and returns, and K gets 3 as its second argument.
                    if (!bclient4.y()) {
                        BillingResult result = BillingResponseCodes.SERVICE_DISCONNECTED;
                        bclient4.K(2, 3, result);
                        billingResult.onResult(result);
                        return null;
                    }
                    if (TextUtils.isEmpty(consumeParams.q)) {
                        BillingLogger.logWarning("BillingClient", "Please provide a valid purchase token.");
                        BillingResult result = BillingResponseCodes.INVALID_PURCHASE_TOKEN;
                        bclient4.K(26, 3, result);
                        billingResult.onResult(result);
                        return null;
                    }
                    if (!bclient4.p) {
                        BillingResult result = BillingResponseCodes.ACKNOWLEDGE_NOT_SUPPORTED;
                        bclient4.K(27, 3, result);
                        billingResult.onResult(result);
                        return null;
                    }
                    BillingService billingService;
                    synchronized (bclient4.a) {
                        billingService = bclient4.i_2;
                    }
                    if (billingService == null) {
                        BillingResult result = BillingResponseCodes.SERVICE_DISCONNECTED;
                        bclient4.k(billingResult, result, 107, null);
                        return null;
                    }
                    String packageName3 = bclient4.g.getPackageName();
                    String purchaseToken = consumeParams.q;
                    String libraryVersion3 = bclient4.c;
                    String sdkName = bclient4.d;
                    long defaultRequestTimeoutMillis = bclient4.F;
                    int i = BillingLogger.apiVersion;
                    Bundle paramsBuilder2 = new Bundle();
                    BillingLogger.addRequestParams(defaultRequestTimeoutMillis, paramsBuilder2, libraryVersion3, sdkName);
                    bundle = ((InAppBillingService) billingService).acknowledgePurchase(packageName3, paramsBuilder2, purchaseToken);
                } catch (DeadObjectException e) {
                    BillingResult result = BillingResponseCodes.SERVICE_DISCONNECTED;
                    bclient4.k(billingResult, result, 28, e);
                    return null;
                } catch (Exception e) {
                    BillingResult result = BillingResponseCodes.INTERNAL_ERROR;
                    bclient4.k(billingResult, result, 28, e);
                    return null;
                }
                // The response code is not checked. Whatever the service returned, success or
                // failure, completes the future as a BillingResult with its debug message.
                int responseCode = BillingLogger.getResponseCode("BillingClient", bundle);
                String debugMessage = BillingLogger.getDebugMessage("BillingClient", bundle);
                BillingResult result = BillingResponseCodes.create(responseCode, debugMessage);
                SettableFuture settableFuture = (SettableFuture) billingResult.future;
                FutureUtils.complete(ResultOf.of(result), settableFuture);
                return null;
            }
        }
    }

    /**
     * Rebuilds a BillingResult from the code and message in productResult and passes both lists
     * with 15 to the listener. It always returns null, so the callback carries the outcome.
     */
    private Object finishWithCallback(ProductDetailsListener productDetailsListener, ProductResult productResult) {
        BillingResult unconjure = BillingResponseCodes.create(productResult.responseCode, (String) productResult.debugMessage);
        ArrayList processingResult = (ArrayList) productResult.productDetailsList;
        ArrayList arrayList = (ArrayList) productResult.unfetchedProducts;
        productDetailsListener.onProductDetailsResponse(unconjure, new ProductDetailsResult(processingResult, 15, arrayList));
        return null;
    }

    /**
     * General constructor for any kind. It does no null checks, so each slot must match the casts
     * that kind's branch of call() applies.
     */
    public BillingTask(int i, Object client, Object listener, Object argument) {
        kind = i;
        this.client = client;
        this.listener = listener;
        this.argument = argument;
    }
}
