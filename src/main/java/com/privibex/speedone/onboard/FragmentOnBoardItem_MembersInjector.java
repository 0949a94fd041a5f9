/*
 * Fills the util and getObjectGson fields of a FragmentOnBoardItem. The two providers are stored
 * at construction, and injectMembers draws a value from each and passes it to the matching static
 * setter. Either setter can be called alone, for example when a test supplies its own value.
 */
package com.privibex.speedone.onboard;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentOnBoardItem_MembersInjector implements MembersInjector<FragmentOnBoardItem> {
  private final Provider<CommonUtil> utilProvider;

  private final Provider<GetObjectGson> getObjectGsonProvider;

  public FragmentOnBoardItem_MembersInjector(Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> getObjectGsonProvider) {
    this.utilProvider = utilProvider;
    this.getObjectGsonProvider = getObjectGsonProvider;
  }

  public static MembersInjector<FragmentOnBoardItem> create(Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> getObjectGsonProvider) {
    return new FragmentOnBoardItem_MembersInjector(utilProvider, getObjectGsonProvider);
  }

  @Override
  public void injectMembers(FragmentOnBoardItem instance) {
    // util is set before getObjectGson. Both are plain assignments, so neither depends on the
    // other being present.
    injectUtil(instance, utilProvider.get());
    injectGetObjectGson(instance, getObjectGsonProvider.get());
  }

  public static void injectUtil(FragmentOnBoardItem instance, CommonUtil util) {
    instance.util = util;
  }

  /**
   * Assigns the field directly with no null check, so getObjectGson must not be private in
   * FragmentOnBoardItem.
   */
  public static void injectGetObjectGson(FragmentOnBoardItem instance,
      GetObjectGson getObjectGson) {
    instance.getObjectGson = getObjectGson;
  }
}
