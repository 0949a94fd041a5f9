/*
 * Contract through which a component fills a ValidationActivity's injected fields.
 */
package com.privibex.cartiapp.globalui.validation;

public interface ValidationActivity_GeneratedInjector {
  void injectValidationActivity(ValidationActivity validationActivity);
}
