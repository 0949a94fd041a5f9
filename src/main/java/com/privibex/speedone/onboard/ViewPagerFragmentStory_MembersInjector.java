/*
 * Fills the single getObjectGson field of a ViewPagerFragmentStory. The provider is stored at
 * construction, and each injectMembers call draws a value from it and passes that value to the
 * static setter.
 */
package com.privibex.speedone.onboard;

import com.privibex.cartiapp.util.GetObjectGson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewPagerFragmentStory_MembersInjector implements MembersInjector<ViewPagerFragmentStory> {
  private final Provider<GetObjectGson> getObjectGsonProvider;

  public ViewPagerFragmentStory_MembersInjector(Provider<GetObjectGson> getObjectGsonProvider) {
    this.getObjectGsonProvider = getObjectGsonProvider;
  }

  public static MembersInjector<ViewPagerFragmentStory> create(
      Provider<GetObjectGson> getObjectGsonProvider) {
    return new ViewPagerFragmentStory_MembersInjector(getObjectGsonProvider);
  }

  @Override
  public void injectMembers(ViewPagerFragmentStory instance) {
    // The provider is asked again on every call, so repeated injection may assign a new
    // GetObjectGson unless the binding is scoped.
    injectGetObjectGson(instance, getObjectGsonProvider.get());
  }

  public static void injectGetObjectGson(ViewPagerFragmentStory instance,
      GetObjectGson getObjectGson) {
    instance.getObjectGson = getObjectGson;
  }
}
