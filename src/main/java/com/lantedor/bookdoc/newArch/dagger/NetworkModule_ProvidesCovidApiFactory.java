/*
 * Creates a CovidApi for Dagger from a Gson instance and an OkHttpClient via
 * NetworkModule.providesCovidApi. get() resolves Gson first and then the client, and passes both
 * to the static helper. Callers that already hold both objects can call the helper directly.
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
public final class NetworkModule_ProvidesCovidApiFactory implements Factory<CovidApi> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidesCovidApiFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CovidApi get() {
    // Calls providesCovidApi again on every call; this class keeps no cached instance.
    return providesCovidApi(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidesCovidApiFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidesCovidApiFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static CovidApi providesCovidApi(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides turns a null CovidApi from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCovidApi(gson, okHttpClient));
  }
}
