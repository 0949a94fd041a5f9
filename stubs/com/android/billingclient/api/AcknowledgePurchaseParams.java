// Stand-in for com.android.billingclient.api.AcknowledgePurchaseParams (Google Play Billing).
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
  private AcknowledgePurchaseParams() {}

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private String purchaseToken;

    public Builder setPurchaseToken(String purchaseToken) {
      this.purchaseToken = purchaseToken;
      return this;
    }

    public AcknowledgePurchaseParams build() {
      if (purchaseToken == null) throw new IllegalArgumentException("purchase token is required");
      return new AcknowledgePurchaseParams();
    }
  }
}
