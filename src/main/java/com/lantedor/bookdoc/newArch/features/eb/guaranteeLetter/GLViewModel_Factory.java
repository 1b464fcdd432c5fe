/*
 * Supplies GLViewModel instances to Dagger from four providers: a GLRepository, a Places client,
 * the location manager and the user manager. All four are stored unresolved and read only when get
 * runs, which passes them to newInstance; each get call therefore builds a new view model.
 */
package com.lantedor.bookdoc.newArch.features.eb.guaranteeLetter;

import com.lantedor.bookdoc.newArch.data.managers.LocationManager;
import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GLViewModel_Factory implements Factory<GLViewModel> {
  private final Provider<GLRepository> gLRepositoryProvider;

  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public GLViewModel_Factory(Provider<GLRepository> gLRepositoryProvider,
      Provider<PlacesClient> placesClientProvider, Provider<LocationManager> locationManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.gLRepositoryProvider = gLRepositoryProvider;
    this.placesClientProvider = placesClientProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Resolves providers in the order repository, Places client, location manager, user manager,
   * matching newInstance's parameters; a failure in any of them stops construction.
   */
  @Override
  public GLViewModel get() {
    return newInstance(gLRepositoryProvider.get(), placesClientProvider.get(), locationManagerProvider.get(), userManagerProvider.get());
  }

  public static GLViewModel_Factory create(Provider<GLRepository> gLRepositoryProvider,
      Provider<PlacesClient> placesClientProvider, Provider<LocationManager> locationManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new GLViewModel_Factory(gLRepositoryProvider, placesClientProvider, locationManagerProvider, userManagerProvider);
  }

  /**
   * Builds the view model from already resolved values without touching any provider.
   */
  public static GLViewModel newInstance(GLRepository GLRepository, PlacesClient placesClient,
      LocationManager locationManager, UserManager userManager) {
    return new GLViewModel(GLRepository, placesClient, locationManager, userManager);
  }
}
