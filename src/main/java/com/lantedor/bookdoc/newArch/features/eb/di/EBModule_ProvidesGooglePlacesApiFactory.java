/*
 * Supplies a GoogleMapsRemoteApi to Dagger. Each get() pulls a GooglePlacesApi from its provider
 * and passes it to EBModule.providesGooglePlacesApi, and a null result is rejected.
 */
package com.lantedor.bookdoc.newArch.features.eb.di;

import com.lantedor.bookdoc.newArch.dagger.GooglePlacesApi;
import com.lantedor.bookdoc.newArch.data.remote.eb.GoogleMapsRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EBModule_ProvidesGooglePlacesApiFactory implements Factory<GoogleMapsRemoteApi> {
  private final EBModule module;

  /**
   * This provider is queried once per get() call. Whether that yields a shared or a fresh
   * GooglePlacesApi depends on how the provider is bound.
   */
  private final Provider<GooglePlacesApi> googlePlacesApiProvider;

  public EBModule_ProvidesGooglePlacesApiFactory(EBModule module,
      Provider<GooglePlacesApi> googlePlacesApiProvider) {
    this.module = module;
    this.googlePlacesApiProvider = googlePlacesApiProvider;
  }

  @Override
  public GoogleMapsRemoteApi get() {
    return providesGooglePlacesApi(module, googlePlacesApiProvider.get());
  }

  public static EBModule_ProvidesGooglePlacesApiFactory create(EBModule module,
      Provider<GooglePlacesApi> googlePlacesApiProvider) {
    return new EBModule_ProvidesGooglePlacesApiFactory(module, googlePlacesApiProvider);
  }

  public static GoogleMapsRemoteApi providesGooglePlacesApi(EBModule instance,
      GooglePlacesApi googlePlacesApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null here.
    return Preconditions.checkNotNullFromProvides(instance.providesGooglePlacesApi(googlePlacesApi));
  }
}
