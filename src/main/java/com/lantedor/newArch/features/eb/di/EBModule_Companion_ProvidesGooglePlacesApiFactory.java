/*
 * Supplies a GoogleMapsRemoteApi built by EBModule.Companion.providesGooglePlacesApi from a
 * GooglePlacesApi object. The input and output types differ, and the method name follows the
 * input. get reads the provider on each call and passes the value through the static
 * providesGooglePlacesApi. That method checks the module's result for null before returning it.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.dagger.GooglePlacesApi;
import com.lantedor.newArch.data.remote.eb.GoogleMapsRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EBModule_Companion_ProvidesGooglePlacesApiFactory implements Factory<GoogleMapsRemoteApi> {
  private final Provider<GooglePlacesApi> googlePlacesApiProvider;

  private EBModule_Companion_ProvidesGooglePlacesApiFactory(
      Provider<GooglePlacesApi> googlePlacesApiProvider) {
    this.googlePlacesApiProvider = googlePlacesApiProvider;
  }

  @Override
  public GoogleMapsRemoteApi get() {
    // Calling the provider here, not in create, means the GooglePlacesApi is resolved only when a
    // GoogleMapsRemoteApi is actually requested.
    return providesGooglePlacesApi(googlePlacesApiProvider.get());
  }

  public static EBModule_Companion_ProvidesGooglePlacesApiFactory create(
      Provider<GooglePlacesApi> googlePlacesApiProvider) {
    return new EBModule_Companion_ProvidesGooglePlacesApiFactory(googlePlacesApiProvider);
  }

  public static GoogleMapsRemoteApi providesGooglePlacesApi(GooglePlacesApi googlePlacesApi) {
    // Throws if EBModule.Companion returns null instead of passing null to dependents.
    return Preconditions.checkNotNullFromProvides(EBModule.Companion.providesGooglePlacesApi(googlePlacesApi));
  }
}
