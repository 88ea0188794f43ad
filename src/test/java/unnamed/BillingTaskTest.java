/*
 * Exercises BillingTask, whose int argument picks one of many jobs, by calling call() directly on
 * the test thread. The purchase and product jobs run against a BillingService filled by
 * addPurchase and addProduct. Results come back through a Captor, a captured future, a listener
 * lambda or call()'s return value; failures come back as exceptions whose message failure()
 * returns. Several tests switch process-wide feature flags in Settings.instance.flagStore.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.view.View;
import com.android.billingclient.api.Purchase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingTaskTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final BillingService service = new BillingService();

  /** Records what the task hands back. */
  static class Captor extends ResponseListener {
    BillingResult result;
    List list;

    /**
     * The future is created here because the acknowledge and consume jobs report through it, and
     * futureCode reads it.
     */
    Captor() {
      future = new SettableFuture();
    }

    @Override
    public void onResponse(BillingResult result, List purchases) {
      this.result = result;
      list = purchases;
    }

    @Override
    public void onResult(BillingResult result) {
      this.result = result;
    }

    int futureCode() {
      // Reads the future's value without waiting, so the task must have completed it during
      // call(); the code is that BillingResult's responseCode.
      return ((BillingResult) ((SettableFuture) future).getNow(null)).responseCode;
    }
  }

  /**
   * A BillingClientImpl already marked ready, holding the given service, the application context
   * and fresh PendingParams. A null service lets tests reach the disconnected paths.
   */
  private BillingClientImpl client(BillingService service) {
    BillingClientImpl client = new BillingClientImpl();
    client.ready = true;
    client.i_2 = service;
    client.g = context;
    client.C = new BillingClientImpl.PendingParams();
    return client;
  }

  /**
   * The three-argument constructor makes a purchases query for the given product type.
   */
  private Captor query(BillingClientImpl client, String type) throws Exception {
    Captor captor = new Captor();
    new BillingTask(client, captor, type).call();
    return captor;
  }

  /**
   * Purchases are compared by the purchaseToken in their JSON.
   */
  private static String token(Object purchase) {
    return ((Purchase) purchase).c.optString("purchaseToken");
  }

  @Test
  public void queryPurchases_pagesOwnedItemsOfType() throws Exception {
    // Three inapp purchases, one of them with an empty token, and one subs purchase that must be
    // left out.
    service.addPurchase("inapp", "a", "t1");
    service.addPurchase("subs", "s", "t2");
    service.addPurchase("inapp", "b", "t3");
    service.addPurchase("inapp", "c", "");
    for (boolean extraParams : new boolean[] {false, true}) {
      BillingClientImpl client = client(service);
      // The query must give the same answer with p false and with p true.
      client.p = extraParams;
      Captor captor = query(client, "inapp");
      assertSame(BillingResponseCodes.OK, captor.result);
      assertEquals(3, captor.list.size());
      // Order is kept: b's token t3 comes second, and the empty token is kept, not dropped.
      assertEquals("t3", token(captor.list.get(1)));
      assertEquals("", token(captor.list.get(2)));
    }
  }

  @Test
  public void queryPurchases_rejectsOrFindsNothing() throws Exception {
    // An empty type is rejected with the shared ListUtils.EMPTY list.
    Captor captor = query(client(service), "");
    assertSame(BillingResponseCodes.INVALID_PRODUCT_TYPE, captor.result);
    assertSame(ListUtils.EMPTY, captor.list);
    BillingClientImpl notReady = client(service);
    notReady.ready = false;
    // A client not marked ready answers SERVICE_DISCONNECTED.
    assertSame(BillingResponseCodes.SERVICE_DISCONNECTED, query(notReady, "inapp").result);
    // A service with no purchases answers OK with an empty list.
    captor = query(client(service), "inapp");
    assertSame(BillingResponseCodes.OK, captor.result);
    assertTrue(captor.list.isEmpty());
  }

  @Test
  public void queryPurchases_failures() throws Exception {
    // No service at all also counts as disconnected.
    assertSame(BillingResponseCodes.SERVICE_DISCONNECTED, query(client(null), "inapp").result);
    // The type each query passes picks the failure: a dead binder, another remote error, a
    // non-zero response code, or a malformed purchase JSON.
    BillingService failing = new BillingService() {
      @Override
      public Bundle getPurchases(String pkg, String type, String token) throws RemoteException {
        if (type.equals("dead")) {
          throw new DeadObjectException();
        }
        if (type.equals("remote")) {
          throw new RemoteException();
        }
        Bundle bundle = super.getPurchases(pkg, type, token);
        if (type.equals("code")) {
          bundle.putInt("RESPONSE_CODE", 3);
        } else {
          bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(List.of("{")));
          bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(List.of("a")));
          bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(List.of("")));
        }
        return bundle;
      }
    };
    BillingClientImpl client = client(failing);
    // Only a DeadObjectException means disconnected. Any other RemoteException is an internal
    // error, and a service response code of 3 is passed through as it is.
    assertSame(BillingResponseCodes.SERVICE_DISCONNECTED, query(client, "dead").result);
    assertSame(BillingResponseCodes.INTERNAL_ERROR, query(client, "remote").result);
    assertEquals(3, query(client, "code").result.responseCode);
    Captor captor = query(client, "json");
    // One purchase JSON that fails to parse fails the whole query, with the shared empty list.
    assertSame(BillingResponseCodes.INTERNAL_ERROR, captor.result);
    assertSame(ListUtils.EMPTY, captor.list);
  }

  /**
   * The kind-selecting constructor: kind picks the job, and argument is its input.
   */
  private Captor run(int kind, BillingClientImpl client, Object argument) throws Exception {
    Captor captor = new Captor();
    new BillingTask(kind, client, captor, argument).call();
    return captor;
  }

  private static ConsumeParams ack(String token) {
    ConsumeParams params = new ConsumeParams();
    params.q = token;
    return params;
  }

  @Test
  public void acknowledge_ownedOrRejected() throws Exception {
    service.addPurchase("inapp", "a", "t1");
    BillingClientImpl client = client(service);
    client.p = true;
    // Kind 0 acknowledges. An owned token completes the future with 0 and an unknown one with 8.
    // An empty token is reported through the listener as INVALID_PURCHASE_TOKEN. With p false, the
    // listener gets ACKNOWLEDGE_NOT_SUPPORTED.
    assertEquals(0, run(0, client, ack("t1")).futureCode());
    assertEquals(8, run(0, client, ack("t2")).futureCode());
    assertSame(BillingResponseCodes.INVALID_PURCHASE_TOKEN, run(0, client, ack("")).result);
    client.p = false;
    assertSame(BillingResponseCodes.ACKNOWLEDGE_NOT_SUPPORTED, run(0, client, ack("t1")).result);
  }

  @Test
  public void consume_onBothTransports() throws Exception {
    // Kind 3 consumes: the first consume of t1 gives 0, and a repeat gives 8, the same code an
    // unknown token gets when acknowledged. The purchase is added again for the second value of p.
    // Without a service, the code is -1.
    for (boolean bundleTransport : new boolean[] {false, true}) {
      service.addPurchase("inapp", "a", "t1");
      BillingClientImpl client = client(service);
      client.p = bundleTransport;
      ConsumeRequest request = new ConsumeRequest();
      request.purchaseToken = "t1";
      assertEquals(0, run(3, client, request).futureCode());
      assertEquals(8, run(3, client, request).futureCode());
    }
    ConsumeRequest request = new ConsumeRequest();
    assertEquals(-1, run(3, client(null), request).futureCode());
  }

  private static ProductRequest product(String id) {
    ProductRequest request = new ProductRequest();
    request.productId = id;
    request.productType = "inapp";
    return request;
  }

  private ProductDetailsResult[] details(BillingClientImpl client, List<ProductRequest> products,
      BillingResult[] result) throws Exception {
    // Runs kind 4, a product details query, and captures the listener's result into result[0] and
    // its details into the returned array.
    ProductQuery query = new ProductQuery();
    query.productList = new ImmutableList<>(products);
    ProductDetailsResult[] details = new ProductDetailsResult[1];
    ProductDetailsListener listener = (r, d) -> {
      result[0] = r;
      details[0] = d;
    };
    new BillingTask(4, client, listener, query).call();
    return details;
  }

  @Test
  public void productDetails_inBatchesOfTwenty() throws Exception {
    List<Integer> batchSizes = new ArrayList<>();
    BillingService counting = new BillingService() {
      @Override
      public Bundle getSkuDetailsExtraParams(int api, String pkg, String type, Bundle info,
          Bundle extra) {
        batchSizes.add(info.getStringArrayList("ITEM_ID_LIST").size());
        return super.getSkuDetailsExtraParams(api, pkg, type, info, extra);
      }
    };
    List<ProductRequest> products = new ArrayList<>();
    // 45 products, of which the service knows only the even-numbered ones, p0, p2 up to p44: 23 in
    // all.
    for (int i = 0; i < 45; i++) {
      products.add(product("p" + i));
      if (i % 2 == 0) {
        counting.addProduct("inapp", "p" + i);
      }
    }
    BillingClientImpl client = client(counting);
    client.u = true;
    BillingResult[] result = new BillingResult[1];
    ProductDetailsResult details = details(client, products, result)[0];
    // Ids are sent 20 at a time, so 45 ids go out as 20, 20 and 5.
    assertEquals(Arrays.asList(20, 20, 5), batchSizes);
    assertEquals(0, result[0].responseCode);
    // 23 found plus 22 unfetched make up all 45; p1 is the first id the service did not know.
    assertEquals(23, details.productDetailsList.size());
    assertEquals(22, details.unfetchedProducts.size());
    assertEquals("p1", new JSONObject(details.unfetchedProducts.get(0).toString())
        .getString("productId"));
  }

  @Test
  public void productDetails_failures() throws Exception {
    BillingClientImpl client = client(service);
    BillingResult[] result = new BillingResult[1];
    details(client, List.of(product("a")), result);
    // With u left unset, the query answers PRODUCT_DETAILS_NOT_SUPPORTED.
    assertSame(BillingResponseCodes.PRODUCT_DETAILS_NOT_SUPPORTED, result[0]);
    BillingService broken = new BillingService() {
      @Override
      public Bundle getSkuDetailsExtraParams(int api, String pkg, String type, Bundle info,
          Bundle extra) {
        Bundle bundle = super.getSkuDetailsExtraParams(api, pkg, type, info, extra);
        bundle.putStringArrayList(info.getStringArrayList("ITEM_ID_LIST").get(0),
            new ArrayList<>(List.of("{")));
        return bundle;
      }
    };
    // The first product id names the key that gets a malformed JSON list.
    client = client(broken);
    client.u = true;
    details(client, List.of(product("DETAILS_LIST")), result);
    // A malformed details list and a malformed unfetched list both fail the query with code 6.
    assertEquals(6, result[0].responseCode);
    details(client, List.of(product("UNFETCHED_PRODUCT_LIST")), result);
    assertEquals(6, result[0].responseCode);
  }

  @Test
  public void defaultKind_answersServiceBundleOrError() throws Exception {
    service.addProduct("inapp", "a");
    // Kind -1 answers the service's details bundle itself. Kind 13 without a service answers an
    // error bundle with RESPONSE_CODE -1 and LOG_REASON 107.
    Bundle bundle = (Bundle) new BillingTask(-1, client(service), "inapp", "a").call();
    assertEquals(1, bundle.getStringArrayList("DETAILS_LIST").size());
    bundle = (Bundle) new BillingTask(13, client(null), "inapp", "a").call();
    assertEquals(-1, bundle.getInt("RESPONSE_CODE"));
    assertEquals(107, bundle.getInt("LOG_REASON"));
  }

  /**
   * A signals handler for the URL jobs. With viewSignals null no provider is set, which the
   * failure cases need; the host and domain lists decide which URLs get signals.
   */
  private SignalsHandler handler(String viewSignals) {
    SignalsHandler handler = new SignalsHandler();
    handler.context = context;
    handler.signals = new SignalsHandler.Signals();
    if (viewSignals != null) {
      handler.signals.provider = (c, v, unused) -> viewSignals;
    }
    handler.googleHosts = List.of("google.com");
    handler.googleDomains = List.of("doubleclick.net");
    return handler;
  }

  /**
   * Answers the message of the exception call() throws; a task that returns normally fails the
   * test.
   */
  private static String failure(BillingTask task) {
    try {
      task.call();
    } catch (Exception e) {
      return e.getMessage();
    }
    fail();
    return null;
  }

  @Test
  public void impressionUrls_getSignalsOnGoogleUrls() throws Exception {
    ViewWrapper view = new ViewWrapper(new View(context));
    List<Uri> urls = List.of(Uri.parse("https://ad.doubleclick.net/i"),
        Uri.parse("https://example.com/i"));
    // Kind 1: only the URL whose host falls under the domain list gets ms=sig. The other comes
    // back as the same Uri instance.
    List result = (List) new BillingTask(1, handler("sig"), urls, view).call();
    assertEquals("sig", ((Uri) result.get(0)).getQueryParameter("ms"));
    assertSame(urls.get(1), result.get(1));
    // Without a signals provider, or with no URLs, the task throws with these messages.
    assertEquals("Failed to get view signals.",
        failure(new BillingTask(1, handler(null), urls, view)));
    assertEquals("Empty impression URLs result.",
        failure(new BillingTask(1, handler("sig"), List.of(), view)));
  }

  @Test
  public void clickUrl_getsSignals() throws Exception {
    ViewWrapper view = new ViewWrapper(new View(context));
    Uri uri = Uri.parse("https://google.com/c");
    // Kind 2 with this flag on appends the provider's signals to the click URL as ms.
    Settings.instance.flagStore.put(FeatureFlags.CLICK_SIGNALS_PROCESSOR, true);
    Uri result = (Uri) new BillingTask(2, handler("sig"), uri, view).call();
    assertEquals("sig", result.getQueryParameter("ms"));
    SignalsHandler handler = handler(null);
    // With no provider, the processor's output is used instead.
    handler.processor = (u, c, v, unused) -> SignalsHandler.withQueryParameter(u, "ms", "p");
    result = (Uri) new BillingTask(2, handler, uri, view).call();
    assertEquals("p", result.getQueryParameter("ms"));
    Settings.instance.flagStore.put(FeatureFlags.CLICK_SIGNALS_PROCESSOR, false);
    // With the flag off, the handler that has only a processor fails.
    assertEquals("Failed to append spam signals to click url.",
        failure(new BillingTask(2, handler, uri, view)));
  }

  @Test
  public void collectSignalsAndParse() throws Exception {
    SignalsRequest request = new SignalsRequest();
    request.first = 1;
    request.second = 2;
    request.third = 3;
    request.fourth = 4;
    Bundle bundle = new Bundle();
    // Kind 5 answers the context, the four request fields and the bundle, in that order.
    assertEquals(Arrays.asList(context, 1, 2, 3, 4, bundle),
        new BillingTask(5, handler("sig"), request, bundle).call());
    JSONObject json = new JSONObject();
    ResponseParser parser = (body, object) -> body + (object == json);
    // Kind 7 calls the parser with the body and the very same JSON object, so "a" + true gives
    // "atrue".
    assertEquals("atrue", new BillingTask(7, parser, "a", json).call());
  }

  /**
   * Wraps an already completed future, so tasks reading it never wait.
   */
  private static FutureHolder holder(Object value) {
    FutureValue future = new FutureValue();
    future.complete(value);
    FutureHolder holder = new FutureHolder();
    holder.future = future;
    return holder;
  }

  @Test
  public void adResponseAndDictionary_fromFutures() throws Exception {
    Settings.instance.flagStore.put(FeatureFlags.OTHER_APP_SIGNALS_BUNDLE, true);
    Settings.instance.flagStore.put(FeatureFlags.SDKCORE_TIMING_REPORT, true);
    AdDictionaryFactory factory = new AdDictionaryFactory();
    FutureHolder settings = holder("settings");
    factory.settingsProvider = () -> settings.future;
    factory.otherAppSignals = () -> true;
    factory.coppaStatus = () -> false;
    Bundle parameters = new Bundle();
    // Kind 8 builds an AdResponse whose extras are the very bundle from the parameters future.
    AdResponse response =
        (AdResponse) new BillingTask(8, factory, holder(parameters), new Bundle()).call();
    assertSame(parameters, response.extras);

    SdkCoreTiming timing = new SdkCoreTiming();
    timing.startMillis = 5;
    timing.endMillis = 9;
    JSONObject json = new JSONObject();
    // Kind 9 takes the dictionary's JSON and timing from their futures. It also writes the
    // timing's end, 9, into the response's parameters bundle.
    AdDictionary dictionary =
        (AdDictionary) new BillingTask(9, holder(timing), response, holder(json)).call();
    assertSame(json, dictionary.json);
    assertSame(timing, dictionary.timing);
    assertEquals(9, parameters.getLong("get-ad-dictionary-sdkcore-end"));
  }

  @Test
  public void jsonList_joinsObjects() throws Exception {
    ArrayList<Object> futures = new ArrayList<>();
    // One JSON object and one null value; the null is left out of the joined list.
    for (Object value : new Object[] {new JSONObject().put("a", 1), null}) {
      futures.add(holder(value).future);
    }
    Bundle bundle = new Bundle();
    JsonResult result = (JsonResult) new BillingTask(10, futures, bundle, "unit").call();
    assertEquals("[{\"a\":1}]", result.json);
    assertSame(bundle, result.extras);
    assertEquals("unit", result.adUnitId);
    // With no futures, the answer depends on this flag: an empty JSON list when it is on, null
    // when it is off.
    Settings.instance.flagStore.put(FeatureFlags.EMPTY_RESULT_ON_NO_ITEMS, true);
    result = (JsonResult) new BillingTask(10, new ArrayList<>(), bundle, "u").call();
    assertEquals("[]", result.json);
    Settings.instance.flagStore.put(FeatureFlags.EMPTY_RESULT_ON_NO_ITEMS, false);
    assertNull(new BillingTask(10, new ArrayList<>(), bundle, "u").call());
  }

  @Test
  public void sendAndDispatch() throws Exception {
    List<Object> seen = new ArrayList<>();
    Sender sender = new Sender();
    // Kind 11 hands the bytes to the sender's client and answers null; kind 12 hands the event to
    // the publisher's target and answers true.
    sender.client = (request, unused, bytes) -> seen.add(bytes);
    byte[] bytes = {1};
    assertNull(new BillingTask(11, sender, new Request(), bytes).call());
    Publisher publisher = new Publisher();
    publisher.target = (event, params) -> seen.add(event);
    AdObject event = new AdObject();
    assertEquals(true, new BillingTask(12, publisher, event, new Params()).call());
    // Both jobs ran once, in call order.
    assertEquals(Arrays.asList(bytes, event), seen);
  }
}
