/*
 * Assembles GLViewModel objects from four dependencies: create captures providers for the
 * repository, PlacesClient, location manager and user manager, and get resolves all four and
 * passes them to newInstance. Nothing is resolved until get runs, so each call picks up whatever
 * the providers return at that moment.
 */
package com.lantedor.newArch.features.eb.guaranteeLetter;

import com.lantedor.newArch.data.managers.LocationManager;
import com.lantedor.newArch.data.managers.UserManager;
import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GLViewModel_Factory implements Factory<GLViewModel> {
  private final Provider<GLRepository> gLRepositoryProvider;

  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Private, so create is the sole entry point, and the four providers are kept unchanged for
   * later get calls.
   */
  private GLViewModel_Factory(Provider<GLRepository> gLRepositoryProvider,
      Provider<PlacesClient> placesClientProvider, Provider<LocationManager> locationManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.gLRepositoryProvider = gLRepositoryProvider;
    this.placesClientProvider = placesClientProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GLViewModel get() {
    // Each call yields a new GLViewModel because newInstance always invokes the constructor; the
    // providers decide whether the dependencies themselves are shared.
    return newInstance(gLRepositoryProvider.get(), placesClientProvider.get(), locationManagerProvider.get(), userManagerProvider.get());
  }

  public static GLViewModel_Factory create(Provider<GLRepository> gLRepositoryProvider,
      Provider<PlacesClient> placesClientProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new GLViewModel_Factory(gLRepositoryProvider, placesClientProvider, locationManagerProvider, userManagerProvider);
  }

  public static GLViewModel newInstance(GLRepository gLRepository, PlacesClient placesClient,
      LocationManager locationManager, UserManager userManager) {
    return new GLViewModel(gLRepository, placesClient, locationManager, userManager);
  }
}
