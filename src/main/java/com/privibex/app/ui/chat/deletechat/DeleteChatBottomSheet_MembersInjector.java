/*
 * Fills three injected fields of a DeleteChatBottomSheet: preferences, a Gson helper and a util
 * object. Unlike the other sheets, it has no dialog dependency. injectMembers fetches each value
 * from its Provider and hands it to a static setter that writes the field.
 */
package com.privibex.app.ui.chat.deletechat;

import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteChatBottomSheet_MembersInjector implements MembersInjector<DeleteChatBottomSheet> {
  private final Provider<SharedPreferences> prefsUtilProvider;

  private final Provider<GetObjectGson> gsonProvider;

  private final Provider<CommonUtil> utilProvider;

  public DeleteChatBottomSheet_MembersInjector(Provider<SharedPreferences> prefsUtilProvider,
      Provider<GetObjectGson> gsonProvider, Provider<CommonUtil> utilProvider) {
    this.prefsUtilProvider = prefsUtilProvider;
    this.gsonProvider = gsonProvider;
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<DeleteChatBottomSheet> create(
      Provider<SharedPreferences> prefsUtilProvider, Provider<GetObjectGson> gsonProvider,
      Provider<CommonUtil> utilProvider) {
    return new DeleteChatBottomSheet_MembersInjector(prefsUtilProvider, gsonProvider, utilProvider);
  }

  @Override
  public void injectMembers(DeleteChatBottomSheet instance) {
    injectPrefsUtil(instance, prefsUtilProvider.get());
    injectGson(instance, gsonProvider.get());
    injectUtil(instance, utilProvider.get());
  }

  public static void injectPrefsUtil(DeleteChatBottomSheet instance, SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }

  public static void injectGson(DeleteChatBottomSheet instance, GetObjectGson gson) {
    // The target field is named gson here, not gsonObject as in the other sheets, so this setter
    // is matched to this class alone.
    instance.gson = gson;
  }

  public static void injectUtil(DeleteChatBottomSheet instance, CommonUtil util) {
    instance.util = util;
  }
}
