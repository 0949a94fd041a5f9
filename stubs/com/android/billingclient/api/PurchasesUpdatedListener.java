// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Google Play Billing).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
  /** purchases is null unless the result is OK. */
  void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
