// Stand-in for com.android.billingclient.api.Purchase (Google Play Billing). Only tests build one,
// to hand it to BillingClient.setNextPurchaseForTest.
package com.android.billingclient.api;

public class Purchase {
  public static final class PurchaseState {
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;
  }

  private final String purchaseToken;
  private final int purchaseState;
  private final boolean acknowledged;

  public Purchase(String purchaseToken, int purchaseState, boolean acknowledged) {
    this.purchaseToken = purchaseToken;
    this.purchaseState = purchaseState;
    this.acknowledged = acknowledged;
  }

  public String getPurchaseToken() {
    return purchaseToken;
  }

  /** One of PurchaseState. */
  public int getPurchaseState() {
    return purchaseState;
  }

  public boolean isAcknowledged() {
    return acknowledged;
  }
}
