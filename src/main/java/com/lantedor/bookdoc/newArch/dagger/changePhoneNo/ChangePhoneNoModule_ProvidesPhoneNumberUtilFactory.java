/*
 * Supplies a libphonenumber PhoneNumberUtil produced by ChangePhoneNoModule from an Android
 * Context. get() takes a Context from its provider and delegates to the static
 * providesPhoneNumberUtil, which calls the module and refuses a null result.
 */
package com.lantedor.bookdoc.newArch.dagger.changePhoneNo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class ChangePhoneNoModule_ProvidesPhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final ChangePhoneNoModule module;

  private final Provider<Context> contextProvider;

  public ChangePhoneNoModule_ProvidesPhoneNumberUtilFactory(ChangePhoneNoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    // No instance is kept here, so every call asks the module for one again.
    return providesPhoneNumberUtil(module, contextProvider.get());
  }

  public static ChangePhoneNoModule_ProvidesPhoneNumberUtilFactory create(
      ChangePhoneNoModule module, Provider<Context> contextProvider) {
    return new ChangePhoneNoModule_ProvidesPhoneNumberUtilFactory(module, contextProvider);
  }

  /**
   * Usable directly with a module and a Context; a null from the module throws
   * NullPointerException.
   */
  public static PhoneNumberUtil providesPhoneNumberUtil(ChangePhoneNoModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesPhoneNumberUtil(context));
  }
}
