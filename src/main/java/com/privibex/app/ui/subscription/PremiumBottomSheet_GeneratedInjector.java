/*
 * Component contract for filling in a PremiumBottomSheet's injected fields.
 */
package com.privibex.app.ui.subscription;

public interface PremiumBottomSheet_GeneratedInjector {
  void injectPremiumBottomSheet(PremiumBottomSheet premiumBottomSheet);
}
