/*
 * Supplies PrescriptionRepository objects to Dagger's graph from four providers: two remote
 * services, a maps API client and a Gson instance. create only stores the providers. Each get call
 * asks every provider for a value and passes the four results to newInstance, which calls the
 * repository constructor directly. Whether get returns a new repository or the same one each time
 * is decided by the component that wraps this factory, not here.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.respositories;

import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.data.remote.RemoteServiceV2;
import com.lantedor.newArch.data.remote.eb.GoogleMapsRemoteApi;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrescriptionRepository_Factory implements Factory<PrescriptionRepository> {
  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<RemoteServiceV2> remoteServiceV2Provider;

  private final Provider<GoogleMapsRemoteApi> googlePlacesApiProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Private, so instances come only from create, and the providers stay unresolved until get runs.
   */
  private PrescriptionRepository_Factory(Provider<RemoteService> remoteServiceProvider,
      Provider<RemoteServiceV2> remoteServiceV2Provider,
      Provider<GoogleMapsRemoteApi> googlePlacesApiProvider, Provider<Gson> gsonProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.remoteServiceV2Provider = remoteServiceV2Provider;
    this.googlePlacesApiProvider = googlePlacesApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PrescriptionRepository get() {
    // Providers are asked in constructor parameter order, and if one of them throws, no repository
    // is built.
    return newInstance(remoteServiceProvider.get(), remoteServiceV2Provider.get(), googlePlacesApiProvider.get(), gsonProvider.get());
  }

  public static PrescriptionRepository_Factory create(Provider<RemoteService> remoteServiceProvider,
      Provider<RemoteServiceV2> remoteServiceV2Provider,
      Provider<GoogleMapsRemoteApi> googlePlacesApiProvider, Provider<Gson> gsonProvider) {
    return new PrescriptionRepository_Factory(remoteServiceProvider, remoteServiceV2Provider, googlePlacesApiProvider, gsonProvider);
  }

  public static PrescriptionRepository newInstance(RemoteService remoteService,
      RemoteServiceV2 remoteServiceV2, GoogleMapsRemoteApi googlePlacesApi, Gson gson) {
    return new PrescriptionRepository(remoteService, remoteServiceV2, googlePlacesApi, gson);
  }
}
