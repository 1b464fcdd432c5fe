/*
 * Builds AppManagerImpl for Dagger. create only stores the four providers. Each get asks them in
 * turn for the application, RemoteService, RemoteServiceV2 and PreferencesManager, then hands
 * these to newInstance, which calls the constructor. Whether those arguments are shared between
 * calls depends on the providers passed in.
 */
package com.lantedor.newArch.data.managers;

import android.app.Application;

import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.data.remote.RemoteServiceV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for AppManagerImpl, wiring the application, both remote services and the
 * preferences; a new manager is built on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppManagerImpl_Factory implements Factory<AppManagerImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<RemoteServiceV2> remoteServiceV2Provider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  // The constructor is private, so factories come only from create.
  private AppManagerImpl_Factory(Provider<Application> applicationProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<RemoteServiceV2> remoteServiceV2Provider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.remoteServiceV2Provider = remoteServiceV2Provider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AppManagerImpl get() {
    // The arguments are fetched in constructor order on every call, so a provider that creates
    // objects is invoked once per get.
    return newInstance(applicationProvider.get(), remoteServiceProvider.get(), remoteServiceV2Provider.get(), preferencesManagerProvider.get());
  }

  public static AppManagerImpl_Factory create(Provider<Application> applicationProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<RemoteServiceV2> remoteServiceV2Provider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AppManagerImpl_Factory(applicationProvider, remoteServiceProvider, remoteServiceV2Provider, preferencesManagerProvider);
  }

  // This can be called without providers, for example when the caller already holds the four
  // dependencies.
  public static AppManagerImpl newInstance(Application application, RemoteService remoteService,
      RemoteServiceV2 remoteServiceV2, PreferencesManager preferencesManager) {
    return new AppManagerImpl(application, remoteService, remoteServiceV2, preferencesManager);
  }
}
