// Stand-in for com.android.billingclient.api.BillingFlowParams (Google Play Billing).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the parameters of a purchase flow from product-detail entries; an entry needs product
 * details, and an offer token when it is a subscription, but keeps only the product details,
 * whereas the library's entry also carries the offer token into the flow.
 */
public final class BillingFlowParams {
  final List<ProductDetailsParams> productDetailsParamsList;

  private BillingFlowParams(List<ProductDetailsParams> list) {
    this.productDetailsParamsList = list;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final List<ProductDetailsParams> list = new ArrayList<>();

    public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
      this.list.clear();
      this.list.addAll(list);
      return this;
    }

    public BillingFlowParams build() {
      return new BillingFlowParams(new ArrayList<>(list));
    }
  }

  public static final class ProductDetailsParams {
    final ProductDetails productDetails;

    private ProductDetailsParams(ProductDetails productDetails) {
      this.productDetails = productDetails;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {
      private ProductDetails productDetails;
      private String offerToken;

      public Builder setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
        return this;
      }

      public Builder setOfferToken(String offerToken) {
        this.offerToken = offerToken;
        return this;
      }

      public ProductDetailsParams build() {
        if (productDetails == null) throw new IllegalArgumentException("product details are required");
        if (offerToken == null && productDetails.getSubscriptionOfferDetails() != null)
          throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions");
        return new ProductDetailsParams(productDetails);
      }
    }
  }
}
