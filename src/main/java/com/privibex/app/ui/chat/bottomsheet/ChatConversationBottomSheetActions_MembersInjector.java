/*
 * Fills the four injected fields of a ChatConversationBottomSheetActions. The class holds one
 * Provider per dependency, and injectMembers asks each Provider for a value and passes it to a
 * static setter that writes the field directly. The static setters and create let other wiring
 * code reuse the same assignments.
 */
package com.privibex.app.ui.chat.bottomsheet;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatConversationBottomSheetActions_MembersInjector implements MembersInjector<ChatConversationBottomSheetActions> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<GetObjectGson> gsonObjectProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  /**
   * The Providers are only stored here, so a null Provider fails later, when injectMembers calls
   * get() on it.
   */
  public ChatConversationBottomSheetActions_MembersInjector(
      Provider<Dialog> progressDialogProvider, Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> gsonObjectProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.utilProvider = utilProvider;
    this.gsonObjectProvider = gsonObjectProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  public static MembersInjector<ChatConversationBottomSheetActions> create(
      Provider<Dialog> progressDialogProvider, Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> gsonObjectProvider, Provider<SharedPreferences> prefsUtilProvider) {
    return new ChatConversationBottomSheetActions_MembersInjector(progressDialogProvider, utilProvider, gsonObjectProvider, prefsUtilProvider);
  }

  @Override
  public void injectMembers(ChatConversationBottomSheetActions instance) {
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUtil(instance, utilProvider.get());
    injectGsonObject(instance, gsonObjectProvider.get());
    injectPrefsUtil(instance, prefsUtilProvider.get());
  }

  public static void injectProgressDialog(ChatConversationBottomSheetActions instance,
      Dialog progressDialog) {
    // Assigns the field directly, so the target field must stay non-private and in this package. A
    // null instance throws NullPointerException.
    instance.progressDialog = progressDialog;
  }

  public static void injectUtil(ChatConversationBottomSheetActions instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectGsonObject(ChatConversationBottomSheetActions instance,
      GetObjectGson gsonObject) {
    instance.gsonObject = gsonObject;
  }

  public static void injectPrefsUtil(ChatConversationBottomSheetActions instance,
      SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }
}
