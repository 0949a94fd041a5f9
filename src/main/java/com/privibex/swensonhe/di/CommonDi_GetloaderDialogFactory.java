/*
 * Supplies a Dialog by passing a Context to getloaderDialog on the CommonDi module it holds. Each
 * get draws the Context from the provider and calls the static getloaderDialog, which rejects a
 * null result.
 */
package com.privibex.swensonhe.di;

import android.app.Dialog;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDi_GetloaderDialogFactory implements Factory<Dialog> {
  private final CommonDi module;

  private final Provider<Context> contextProvider;

  public CommonDi_GetloaderDialogFactory(CommonDi module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Dialog get() {
    // Unless the binding is scoped, each call can build a separate Dialog, so two consumers may
    // hold different dialogs.
    return getloaderDialog(module, contextProvider.get());
  }

  public static CommonDi_GetloaderDialogFactory create(CommonDi module,
      Provider<Context> contextProvider) {
    return new CommonDi_GetloaderDialogFactory(module, contextProvider);
  }

  public static Dialog getloaderDialog(CommonDi instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getloaderDialog(context));
  }
}
