/*
 * Builds a BookdocApiV2 from a Gson and an OkHttpClient, reading both from their providers each
 * time get runs.
 */
package com.lantedor.newArch.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class BookdocApiV2_Factory implements Factory<BookdocApiV2> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private BookdocApiV2_Factory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BookdocApiV2 get() {
    // Gson is fetched before the OkHttpClient, and both go straight to the constructor without any
    // null check.
    return newInstance(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static BookdocApiV2_Factory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new BookdocApiV2_Factory(gsonProvider, okHttpClientProvider);
  }

  public static BookdocApiV2 newInstance(Gson gson, OkHttpClient okHttpClient) {
    // Each call constructs a separate BookdocApiV2, so instances are shared only if the caller
    // wraps this factory in a scoping provider.
    return new BookdocApiV2(gson, okHttpClient);
  }
}
