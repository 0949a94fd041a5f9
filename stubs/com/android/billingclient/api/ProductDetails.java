// Stand-in for com.android.billingclient.api.ProductDetails (Google Play Billing): built by
// BillingClient from a requested id and type; a subscription has one offer.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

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

  /** Null for one-time products. */
  public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
    if (!BillingClient.ProductType.SUBS.equals(productType)) return null;
    return Collections.singletonList(new SubscriptionOfferDetails("offer-" + productId));
  }

  public static final class SubscriptionOfferDetails {
    private final String offerToken;

    SubscriptionOfferDetails(String offerToken) {
      this.offerToken = offerToken;
    }

    public String getOfferToken() {
      return offerToken;
    }
  }
}
