/*
 * Provides a libphonenumber PhoneNumberUtil by fetching a Context from its provider and passing it
 * to ChangePhoneNoModule.providesPhoneNumberUtil.
 */
package com.lantedor.newArch.dagger.changePhoneNo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class ChangePhoneNoModule_ProvidesPhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  /**
   * Module instance whose method builds the util. The static helper below must be passed it
   * explicitly.
   */
  private final ChangePhoneNoModule module;

  private final Provider<Context> contextProvider;

  private ChangePhoneNoModule_ProvidesPhoneNumberUtilFactory(ChangePhoneNoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    // The Context is looked up on each call. This class stores no PhoneNumberUtil, so any reuse
    // comes from the module method or whatever wraps this factory.
    return providesPhoneNumberUtil(module, contextProvider.get());
  }

  public static ChangePhoneNoModule_ProvidesPhoneNumberUtilFactory create(
      ChangePhoneNoModule module, Provider<Context> contextProvider) {
    return new ChangePhoneNoModule_ProvidesPhoneNumberUtilFactory(module, contextProvider);
  }

  public static PhoneNumberUtil providesPhoneNumberUtil(ChangePhoneNoModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPhoneNumberUtil(context));
  }
}
