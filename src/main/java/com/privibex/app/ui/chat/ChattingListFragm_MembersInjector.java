/*
 * Assigns four fields of a ChattingListFragm: a CompositeDisposable, a GetObjectGson, a
 * SharedPreferences and a CommonUtil. The constructor or create keeps one provider for each field.
 * injectMembers reads them in a fixed order and passes each value to its own static setter, which
 * writes the field directly. The values are resolved when injection runs, not when the injector is
 * built, so one injector can fill many fragments. Whether those fragments share any object depends
 * only on how each provider is scoped.
 */
package com.privibex.app.ui.chat;

import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChattingListFragm_MembersInjector implements MembersInjector<ChattingListFragm> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<GetObjectGson> getGsonObjectProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<CommonUtil> utilProvider;

  public ChattingListFragm_MembersInjector(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<GetObjectGson> getGsonObjectProvider, Provider<SharedPreferences> prefsProvider,
      Provider<CommonUtil> utilProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.getGsonObjectProvider = getGsonObjectProvider;
    this.prefsProvider = prefsProvider;
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<ChattingListFragm> create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<GetObjectGson> getGsonObjectProvider, Provider<SharedPreferences> prefsProvider,
      Provider<CommonUtil> utilProvider) {
    return new ChattingListFragm_MembersInjector(compositeDisposableProvider, getGsonObjectProvider, prefsProvider, utilProvider);
  }

  @Override
  public void injectMembers(ChattingListFragm instance) {
    // Fields are set in the order listed. If any provider's get throws, the fields set earlier
    // keep their values and the rest remain unassigned.
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectGetGsonObject(instance, getGsonObjectProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectUtil(instance, utilProvider.get());
  }

  /**
   * Holds the value the provider supplied. If that provider is scoped, disposing this object in
   * one fragment also affects every other holder of the same instance.
   */
  public static void injectCompositeDisposable(ChattingListFragm instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectGetGsonObject(ChattingListFragm instance,
      GetObjectGson getGsonObject) {
    instance.getGsonObject = getGsonObject;
  }

  public static void injectPrefs(ChattingListFragm instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectUtil(ChattingListFragm instance, CommonUtil util) {
    instance.util = util;
  }
}
