/*
 * Supplies an Android Geocoder. Each get call passes a Context from its provider to
 * ManagersModule.Companion.provideGeoCoder.
 */
package com.lantedor.newArch.dagger;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ManagersModule_Companion_ProvideGeoCoderFactory implements Factory<Geocoder> {
  private final Provider<Context> contextProvider;

  private ManagersModule_Companion_ProvideGeoCoderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    // Each get fetches the Context again, so the Geocoder is built from whatever Context the
    // provider returns at that moment.
    return provideGeoCoder(contextProvider.get());
  }

  public static ManagersModule_Companion_ProvideGeoCoderFactory create(
      Provider<Context> contextProvider) {
    return new ManagersModule_Companion_ProvideGeoCoderFactory(contextProvider);
  }

  public static Geocoder provideGeoCoder(Context context) {
    // A null Geocoder from the module method raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(ManagersModule.Companion.provideGeoCoder(context));
  }
}
