/*
 * Assigns a CommonUtil, a GetObjectGson and a SharedPreferences to a ChatConversationsFragment.
 * The providers are captured when the injector is built and are read only when injectMembers runs.
 * Each value is then handed to a static setter that writes the matching field directly. The
 * setters are public and static, so other code can inject one field at a time without building
 * this injector.
 */
package com.privibex.app.ui.chat;

import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatConversationsFragment_MembersInjector implements MembersInjector<ChatConversationsFragment> {
  private final Provider<CommonUtil> utilProvider;

  private final Provider<GetObjectGson> getGsonObjectProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ChatConversationsFragment_MembersInjector(Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> getGsonObjectProvider, Provider<SharedPreferences> preferencesProvider) {
    this.utilProvider = utilProvider;
    this.getGsonObjectProvider = getGsonObjectProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ChatConversationsFragment> create(
      Provider<CommonUtil> utilProvider, Provider<GetObjectGson> getGsonObjectProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ChatConversationsFragment_MembersInjector(utilProvider, getGsonObjectProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ChatConversationsFragment instance) {
    // Order is util, then getGsonObject, then preferences. If a provider throws partway, only the
    // fields before it are set.
    injectUtil(instance, utilProvider.get());
    injectGetGsonObject(instance, getGsonObjectProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectUtil(ChatConversationsFragment instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectGetGsonObject(ChatConversationsFragment instance,
      GetObjectGson getGsonObject) {
    instance.getGsonObject = getGsonObject;
  }

  /**
   * Stores the given SharedPreferences as it is. Which preferences file it reads depends on
   * whatever the provider supplies.
   */
  public static void injectPreferences(ChatConversationsFragment instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
