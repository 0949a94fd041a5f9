/*
 * Sets the util field of an EmailVerfiedFragment from a single Dagger provider. The provider is
 * stored at construction and queried only when injectMembers runs, once per call. injectUtil does
 * the actual write and can be called directly with any CommonUtil, null included.
 */
package com.privibex.cartiapp.driver.ui.registeration;

import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailVerfiedFragment_MembersInjector implements MembersInjector<EmailVerfiedFragment> {
  private final Provider<CommonUtil> utilProvider;

  public EmailVerfiedFragment_MembersInjector(Provider<CommonUtil> utilProvider) {
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<EmailVerfiedFragment> create(Provider<CommonUtil> utilProvider) {
    return new EmailVerfiedFragment_MembersInjector(utilProvider);
  }

  @Override
  public void injectMembers(EmailVerfiedFragment instance) {
    injectUtil(instance, utilProvider.get());
  }

  public static void injectUtil(EmailVerfiedFragment instance, CommonUtil util) {
    instance.util = util;
  }
}
