/* Stand-in for Play Billing's ConsumeParams (see BillingClient). */
package com.android.billingclient.api;

public final class ConsumeParams {

    private String purchaseToken;

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ConsumeParams params = new ConsumeParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * No token check here; Play Billing throws IllegalArgumentException instead.
         */
        public ConsumeParams build() {
            return params;
        }
    }
}
