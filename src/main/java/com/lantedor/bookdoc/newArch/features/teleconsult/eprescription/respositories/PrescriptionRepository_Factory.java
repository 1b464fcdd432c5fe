/*
 * Builds a PrescriptionRepository from three injected dependencies: a RemoteService, a
 * GoogleMapsRemoteApi and a Gson. The constructor stores one Provider per dependency. get resolves
 * each provider at call time and passes the results to newInstance, which is the only place that
 * calls the repository constructor. create is a static alternative to the constructor.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.respositories;

import com.lantedor.bookdoc.newArch.data.remote.RemoteService;
import com.lantedor.bookdoc.newArch.data.remote.eb.GoogleMapsRemoteApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionRepository_Factory implements Factory<PrescriptionRepository> {
  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<GoogleMapsRemoteApi> googlePlacesApiProvider;

  private final Provider<Gson> gsonProvider;

  public PrescriptionRepository_Factory(Provider<RemoteService> remoteServiceProvider,
      Provider<GoogleMapsRemoteApi> googlePlacesApiProvider, Provider<Gson> gsonProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.googlePlacesApiProvider = googlePlacesApiProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call asks all three providers again, so whether repositories share instances depends on
   * how those providers are bound.
   */
  @Override
  public PrescriptionRepository get() {
    return newInstance(remoteServiceProvider.get(), googlePlacesApiProvider.get(), gsonProvider.get());
  }

  public static PrescriptionRepository_Factory create(
      Provider<RemoteService> remoteServiceProvider,
      Provider<GoogleMapsRemoteApi> googlePlacesApiProvider, Provider<Gson> gsonProvider) {
    return new PrescriptionRepository_Factory(remoteServiceProvider, googlePlacesApiProvider, gsonProvider);
  }

  public static PrescriptionRepository newInstance(RemoteService remoteService,
      GoogleMapsRemoteApi googlePlacesApi, Gson gson) {
    return new PrescriptionRepository(remoteService, googlePlacesApi, gson);
  }
}
