/*
 * Stand-in for the device's Google Play Store account behind the BillingClient stand-in: the
 * purchases not consumed yet. Nothing is paid unless a test calls approveNextPurchase() (the user
 * pays on the next purchase sheet) or buy() (a purchase made earlier, e.g. before the app died).
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlayStore {

    private static final List<Purchase> owned = new ArrayList<>();
    private static boolean approved;
    private static int nextOrder = 1;

    private PlayStore() {
    }

    /** The user pays on the next purchase sheet the app opens. */
    public static synchronized void approveNextPurchase() {
        approved = true;
    }

    static synchronized boolean takeApproval() {
        boolean a = approved;
        approved = false;
        return a;
    }

    /** A paid purchase of the product, owned until the app consumes it. */
    public static synchronized Purchase buy(String productId, String accountId, String profileId) {
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.0000-" + nextOrder++)
                    .put("productIds", new JSONArray().put(productId))
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("purchaseState", 0)
                    .put("obfuscatedAccountId", accountId)
                    .put("obfuscatedProfileId", profileId);
            Purchase purchase = new Purchase(json.toString(), "");
            owned.add(purchase);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The purchases the app has not consumed. */
    public static synchronized List<Purchase> owned() {
        return new ArrayList<>(owned);
    }

    static synchronized Purchase ownedProduct(String productId) {
        for (Purchase p : owned) {
            if (p.getProducts().contains(productId)) return p;
        }
        return null;
    }

    static synchronized boolean consume(String token) {
        return owned.removeIf(p -> p.getPurchaseToken().equals(token));
    }
}
