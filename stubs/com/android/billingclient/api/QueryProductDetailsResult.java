/* Stand-in for Play Billing's QueryProductDetailsResult (see BillingClient): every product is fetched. */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class QueryProductDetailsResult {

    private final List<ProductDetails> details;

    QueryProductDetailsResult(List<ProductDetails> details) {
        this.details = details;
    }

    public List<ProductDetails> getProductDetailsList() {
        return details;
    }

    public List<Object> getUnfetchedProductList() {
        return Collections.emptyList();
    }
}
