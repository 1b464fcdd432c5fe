/*
 * Creates a GooglePlacesApi for Dagger from a Gson instance and an OkHttpClient via
 * NetworkModule.providesGooglePlacesApi. It takes the same two inputs as the CovidApi factory but
 * calls a different module method. get() resolves Gson and then the client on each call.
 */
package com.lantedor.bookdoc.newArch.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidesGooglePlacesApiFactory implements Factory<GooglePlacesApi> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  // The client given here is whatever the OkHttpClient binding supplies.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidesGooglePlacesApiFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public GooglePlacesApi get() {
    // Both providers are resolved before the module method runs, and the module method is called
    // again on every call.
    return providesGooglePlacesApi(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidesGooglePlacesApiFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidesGooglePlacesApiFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static GooglePlacesApi providesGooglePlacesApi(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // A null GooglePlacesApi from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesGooglePlacesApi(gson, okHttpClient));
  }
}
