/* Stand-in for Play Billing's QueryProductDetailsParams (see BillingClient). */
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsParams {

    private List<Product> productList;

    public List<Product> getProductList() {
        return productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final QueryProductDetailsParams params = new QueryProductDetailsParams();

        public Builder setProductList(List<Product> productList) {
            params.productList = productList;
            return this;
        }

        /**
         * No checks: Play Billing throws IllegalArgumentException on an empty product list.
         */
        public QueryProductDetailsParams build() {
            return params;
        }
    }

    public static final class Product {
        private String productId;
        private String productType;

        public String getProductId() {
            return productId;
        }

        public String getProductType() {
            return productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final Product product = new Product();

            public Builder setProductId(String productId) {
                product.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                product.productType = productType;
                return this;
            }

            /**
             * Unchecked; Play Billing throws when the id or type is missing.
             */
            public Product build() {
                return product;
            }
        }
    }
}
