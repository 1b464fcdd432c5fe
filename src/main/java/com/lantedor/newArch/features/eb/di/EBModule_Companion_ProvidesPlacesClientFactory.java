/*
 * Supplies a Google Places PlacesClient by passing the BookDocApp application object to
 * EBModule.Companion.providesPlacesClient. create wraps a BookDocApp provider. Each get reads that
 * provider and calls the static providesPlacesClient, which null-checks what the module returns.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.BookDocApp;
import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EBModule_Companion_ProvidesPlacesClientFactory implements Factory<PlacesClient> {
  /**
   * Named as a context provider but typed BookDocApp. The application object itself is what the
   * module method receives.
   */
  private final Provider<BookDocApp> applicationContextProvider;

  private EBModule_Companion_ProvidesPlacesClientFactory(
      Provider<BookDocApp> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PlacesClient get() {
    return providesPlacesClient(applicationContextProvider.get());
  }

  public static EBModule_Companion_ProvidesPlacesClientFactory create(
      Provider<BookDocApp> applicationContextProvider) {
    return new EBModule_Companion_ProvidesPlacesClientFactory(applicationContextProvider);
  }

  public static PlacesClient providesPlacesClient(BookDocApp applicationContext) {
    // The module method runs again on every call, and a null result throws instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(EBModule.Companion.providesPlacesClient(applicationContext));
  }
}
