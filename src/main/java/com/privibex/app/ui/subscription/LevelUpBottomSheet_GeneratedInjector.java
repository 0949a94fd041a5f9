/*
 * Component contract for filling in a LevelUpBottomSheet's injected fields.
 */
package com.privibex.app.ui.subscription;

public interface LevelUpBottomSheet_GeneratedInjector {
  void injectLevelUpBottomSheet(LevelUpBottomSheet levelUpBottomSheet);
}
