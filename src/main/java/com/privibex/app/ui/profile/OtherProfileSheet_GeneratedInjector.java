/*
 * Contract for a component that can fill an OtherProfileSheet's injected fields.
 */
package com.privibex.app.ui.profile;

public interface OtherProfileSheet_GeneratedInjector {
  void injectOtherProfileSheet(OtherProfileSheet otherProfileSheet);
}
