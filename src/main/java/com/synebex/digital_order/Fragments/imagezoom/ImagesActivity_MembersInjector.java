/*
 * Fills the util field of an ImagesActivity. injectMembers obtains a CommonUtil from the stored
 * provider and passes it to the static injectUtil, which assigns it.
 */
package com.synebex.digital_order.Fragments.imagezoom;

import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagesActivity_MembersInjector implements MembersInjector<ImagesActivity> {
    private final Provider<CommonUtil> utilProvider;

    public ImagesActivity_MembersInjector(Provider<CommonUtil> utilProvider) {
        this.utilProvider = utilProvider;
    }

    public static MembersInjector<ImagesActivity> create(Provider<CommonUtil> utilProvider) {
        return new ImagesActivity_MembersInjector(utilProvider);
    }

    @Override
    public void injectMembers(ImagesActivity instance) {
        injectUtil(instance, utilProvider.get());
    }

    public static void injectUtil(ImagesActivity instance, CommonUtil util) {
        // Assigning the field directly requires util to be non-private and reachable from this
        // package.
        instance.util = util;
    }
}
