/*
 * Interface a Hilt component implements to inject a SupportBottomSheetRequest.
 */
package com.privibex.app.ui.auth.settings.support;

public interface SupportBottomSheetRequest_GeneratedInjector {
  void injectSupportBottomSheetRequest(SupportBottomSheetRequest supportBottomSheetRequest);
}
