/*
 * Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing; Google Play
 * can't be had here): a client of the device's PlayStore stand-in, with the members the app calls.
 * It answers unpaid: it connects, lists every product the app asks for, and a purchase flow ends
 * with USER_CANCELED unless a test's own PlayStore.approveNextPurchase() paid it. Callbacks come on
 * the main thread, as the library's do.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";
        public static final String PRODUCT_DETAILS = "fff";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public BillingResult isFeatureSupported(String feature) {
        boolean known = FeatureType.PRODUCT_DETAILS.equals(feature) || FeatureType.SUBSCRIPTIONS.equals(feature);
        return known ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.DEVELOPER_ERROR, "Unsupported feature: " + feature);
    }

    /** Every product asked for is listed. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.getProductList()) {
            details.add(new ProductDetails(p.getProductId(), p.getProductType()));
        }
        main.post(() -> l.onProductDetailsResponse(result(BillingResponseCode.OK, ""), new QueryProductDetailsResult(details)));
    }

    /** The Play purchase sheet: paid only when a test approved it; else the user leaves it unpaid. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
        String productId = params.getProductDetailsParamsList().get(0).getProductDetails().getProductId();
        if (PlayStore.ownedProduct(productId) != null) {
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED, ""), null));
        } else if (PlayStore.takeApproval()) {
            Purchase purchase = PlayStore.buy(productId, params.getObfuscatedAccountId(), params.getObfuscatedProfileId());
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(purchase);
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases));
        } else {
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "unpaid"), null));
        }
        return result(BillingResponseCode.OK, "");
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        boolean consumed = PlayStore.consume(params.getPurchaseToken());
        main.post(() -> l.onConsumeResponse(result(consumed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, ""), params.getPurchaseToken()));
    }

    /** The purchases not consumed yet. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        List<Purchase> owned = PlayStore.owned();
        main.post(() -> l.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }
}
