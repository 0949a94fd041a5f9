// Stand-in for com.android.billingclient.api.BillingResult (Google Play Billing).
package com.android.billingclient.api;

public final class BillingResult {
  private final int responseCode;

  BillingResult(int responseCode) {
    this.responseCode = responseCode;
  }

  /** One of BillingClient.BillingResponseCode. */
  public int getResponseCode() {
    return responseCode;
  }
}
