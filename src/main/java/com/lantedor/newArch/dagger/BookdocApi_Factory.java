/*
 * Builds a BookdocApi from a Gson and an OkHttpClient, reading both from their providers every
 * time get is called.
 */
package com.lantedor.newArch.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class BookdocApi_Factory implements Factory<BookdocApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private BookdocApi_Factory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BookdocApi get() {
    // Both dependencies are read in constructor order and passed on unchanged, with no null check.
    return newInstance(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static BookdocApi_Factory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new BookdocApi_Factory(gsonProvider, okHttpClientProvider);
  }

  public static BookdocApi newInstance(Gson gson, OkHttpClient okHttpClient) {
    // Each call yields a separate BookdocApi, and no instance is kept by this factory.
    return new BookdocApi(gson, okHttpClient);
  }
}
