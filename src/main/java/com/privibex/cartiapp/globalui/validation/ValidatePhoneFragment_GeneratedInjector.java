/*
 * Contract through which a component fills a ValidatePhoneFragment's injected fields.
 */
package com.privibex.cartiapp.globalui.validation;

public interface ValidatePhoneFragment_GeneratedInjector {
  void injectValidatePhoneFragment(ValidatePhoneFragment validatePhoneFragment);
}
