// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing). Nothing is ever
// paid: setup reports OK, product lookups answer with details built from the requested ids, and a
// billing flow ends as cancelled by the user, unless a test set a purchase with
// setNextPurchaseForTest. Acknowledging and consuming report OK. A one-time product bought and not
// yet consumed is owned: buying it again ends with ITEM_ALREADY_OWNED. Every answer comes on the main
// thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BillingClient {
  public static final class BillingResponseCode {
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int ITEM_ALREADY_OWNED = 7;
  }

  public static final class ProductType {
    public static final String INAPP = "inapp";
    public static final String SUBS = "subs";
  }

  public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, List<ProductDetails> productDetailsList);
  }

  public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
  }

  public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult result, String purchaseToken);
  }

  private static volatile Purchase nextPurchase;
  /** Purchase token -> id of the one-time product it bought, until consumed. */
  private static final Map<String, String> owned = new ConcurrentHashMap<>();
  private final PurchasesUpdatedListener listener;
  private final Handler main = new Handler(Looper.getMainLooper());
  private boolean connected;

  private BillingClient(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  /** For tests only: the next billing flow completes (OK) with this purchase; null restores cancelling. */
  public static void setNextPurchaseForTest(Purchase purchase) {
    nextPurchase = purchase;
  }

  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public void startConnection(BillingClientStateListener stateListener) {
    connected = true;
    main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
  }

  public void endConnection() {
    connected = false;
  }

  public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
    List<ProductDetails> details = new ArrayList<>();
    if (connected) for (QueryProductDetailsParams.Product p : params.products) details.add(new ProductDetails(p.productId, p.productType));
    BillingResult result = new BillingResult(connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    main.post(() -> l.onProductDetailsResponse(result, details));
  }

  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    if (!connected) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
    if (params.productDetailsParamsList.isEmpty()) return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE);
    ProductDetails product = params.productDetailsParamsList.get(0).productDetails;
    boolean oneTime = ProductType.INAPP.equals(product.getProductType());
    Purchase purchase = nextPurchase;
    nextPurchase = null;
    boolean ownedAlready = oneTime && owned.containsValue(product.getProductId());
    if (purchase != null && oneTime && !ownedAlready) owned.put(purchase.getPurchaseToken(), product.getProductId());
    main.post(() -> {
      if (ownedAlready) listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED), null);
      else if (purchase == null) listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
      else listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
    });
    return new BillingResult(BillingResponseCode.OK);
  }

  public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
    main.post(() -> l.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
  }

  public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
    owned.remove(params.purchaseToken);
    main.post(() -> l.onConsumeResponse(new BillingResult(BillingResponseCode.OK), params.purchaseToken));
  }

  public static final class Builder {
    private PurchasesUpdatedListener listener;

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder enablePendingPurchases() {
      return this;
    }

    public BillingClient build() {
      if (listener == null) throw new IllegalArgumentException("a PurchasesUpdatedListener is required");
      return new BillingClient(listener);
    }
  }
}
