/*
 * Fills the networkObserver field of an already constructed SplashViewModel instead of passing the
 * observer through a constructor. injectMembers pulls a NetworkStateObserver from the provider and
 * delegates to injectNetworkObserver, which writes the field directly, so that field must be
 * accessible from this package.
 */
package com.lantedor.newArch.features.splash;

import com.lantedor.newArch.data.remote.NetworkStateObserver;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<NetworkStateObserver> networkObserverProvider;

  private SplashViewModel_MembersInjector(
      Provider<NetworkStateObserver> networkObserverProvider) {
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<SplashViewModel> create(
      Provider<NetworkStateObserver> networkObserverProvider) {
    return new SplashViewModel_MembersInjector(networkObserverProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectNetworkObserver(SplashViewModel instance,
      NetworkStateObserver networkObserver) {
    // Overwrites any value already in the field.
    instance.networkObserver = networkObserver;
  }
}
