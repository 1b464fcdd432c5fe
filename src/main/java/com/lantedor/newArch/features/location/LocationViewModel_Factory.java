/*
 * Supplies LocationViewModel instances for Dagger. Each get call reads a LocationManager from the
 * single provider and passes it to the view model constructor, while newInstance skips the
 * provider when the caller already holds a manager.
 */
package com.lantedor.newArch.features.location;

import com.lantedor.newArch.data.managers.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<LocationManager> locationManagerProvider;

  private LocationViewModel_Factory(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationViewModel get() {
    return newInstance(locationManagerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory.
   */
  public static LocationViewModel_Factory create(
      Provider<LocationManager> locationManagerProvider) {
    return new LocationViewModel_Factory(locationManagerProvider);
  }

  public static LocationViewModel newInstance(LocationManager locationManager) {
    return new LocationViewModel(locationManager);
  }
}
