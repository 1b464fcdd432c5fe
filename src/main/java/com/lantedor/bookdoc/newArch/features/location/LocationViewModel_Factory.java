/*
 * Creates LocationViewModel instances for Dagger. get pulls a LocationManager from the stored
 * provider and passes it to newInstance, which calls the view model constructor. create builds the
 * factory statically.
 */
package com.lantedor.bookdoc.newArch.features.location;

import com.lantedor.bookdoc.newArch.data.managers.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<LocationManager> locationManagerProvider;

  public LocationViewModel_Factory(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationViewModel get() {
    // Each call queries the provider again and returns a new view model.
    return newInstance(locationManagerProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<LocationManager> locationManagerProvider) {
    return new LocationViewModel_Factory(locationManagerProvider);
  }

  public static LocationViewModel newInstance(LocationManager locationManager) {
    return new LocationViewModel(locationManager);
  }
}
