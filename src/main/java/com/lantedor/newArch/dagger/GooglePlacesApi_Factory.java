/*
 * Builds a GooglePlacesApi from a Gson and an OkHttpClient, reading each from its provider on
 * every get call.
 */
package com.lantedor.newArch.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class GooglePlacesApi_Factory implements Factory<GooglePlacesApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private GooglePlacesApi_Factory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public GooglePlacesApi get() {
    // Gson is taken first and the OkHttpClient second, matching the constructor's parameter order.
    return newInstance(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static GooglePlacesApi_Factory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new GooglePlacesApi_Factory(gsonProvider, okHttpClientProvider);
  }

  public static GooglePlacesApi newInstance(Gson gson, OkHttpClient okHttpClient) {
    // A separate GooglePlacesApi is constructed on every call, and its arguments are not checked
    // for null.
    return new GooglePlacesApi(gson, okHttpClient);
  }
}
