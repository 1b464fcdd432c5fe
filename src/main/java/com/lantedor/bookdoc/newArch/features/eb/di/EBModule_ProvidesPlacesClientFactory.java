/*
 * Supplies a Google Places SDK PlacesClient. get() fetches the BookDocApp instance from its
 * provider and passes it to EBModule.providesPlacesClient, throwing if the module returns null.
 */
package com.lantedor.bookdoc.newArch.features.eb.di;

import com.lantedor.bookdoc.BookDocApp;
import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EBModule_ProvidesPlacesClientFactory implements Factory<PlacesClient> {
  private final EBModule module;

  /**
   * Typed as BookDocApp, so the binding graph must provide the application class itself rather
   * than a general Context.
   */
  private final Provider<BookDocApp> applicationContextProvider;

  public EBModule_ProvidesPlacesClientFactory(EBModule module,
      Provider<BookDocApp> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PlacesClient get() {
    return providesPlacesClient(module, applicationContextProvider.get());
  }

  public static EBModule_ProvidesPlacesClientFactory create(EBModule module,
      Provider<BookDocApp> applicationContextProvider) {
    return new EBModule_ProvidesPlacesClientFactory(module, applicationContextProvider);
  }

  public static PlacesClient providesPlacesClient(EBModule instance,
      BookDocApp applicationContext) {
    // The application object is the only value from the graph that the module receives.
    return Preconditions.checkNotNullFromProvides(instance.providesPlacesClient(applicationContext));
  }
}
