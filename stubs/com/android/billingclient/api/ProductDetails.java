/* Stand-in for Play Billing's ProductDetails (see BillingClient). */
package com.android.billingclient.api;

/**
 * Keeps only id and type, unlike Play Billing's priced details.
 */
public final class ProductDetails {

    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', productType='" + productType + "'}";
    }
}
