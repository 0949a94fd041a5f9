/*
 * Fills a FirebaseNotification's sharedPrefs and getObjectGson fields from two providers.
 * injectMembers fetches a SharedPreferences and stores it, then fetches and stores a
 * GetObjectGson; the static inject methods do the plain field writes and can be called on their
 * own.
 */
package com.privibex.app.pushnotification;

import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseNotification_MembersInjector implements MembersInjector<FirebaseNotification> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<GetObjectGson> getObjectGsonProvider;

  public FirebaseNotification_MembersInjector(Provider<SharedPreferences> sharedPrefsProvider,
      Provider<GetObjectGson> getObjectGsonProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.getObjectGsonProvider = getObjectGsonProvider;
  }

  public static MembersInjector<FirebaseNotification> create(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<GetObjectGson> getObjectGsonProvider) {
    return new FirebaseNotification_MembersInjector(sharedPrefsProvider, getObjectGsonProvider);
  }

  @Override
  public void injectMembers(FirebaseNotification instance) {
    // The order is fixed: sharedPrefs is assigned before getObjectGson is even requested, so if
    // the second provider throws, the first field is already set.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectGetObjectGson(instance, getObjectGsonProvider.get());
  }

  /**
   * Plain assignment that replaces any earlier value.
   */
  public static void injectSharedPrefs(FirebaseNotification instance,
      SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectGetObjectGson(FirebaseNotification instance,
      GetObjectGson getObjectGson) {
    instance.getObjectGson = getObjectGson;
  }
}
