/*
 * Supplies DownloadCertViewModel instances. create keeps an OkHttpClient provider, and each get
 * reads a client from it and passes it through newInstance to the constructor, giving a new view
 * model per call.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.downloadcert;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class DownloadCertViewModel_Factory implements Factory<DownloadCertViewModel> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private DownloadCertViewModel_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DownloadCertViewModel get() {
    // The client is fetched on each call, not when this factory is built.
    return newInstance(okHttpClientProvider.get());
  }

  public static DownloadCertViewModel_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new DownloadCertViewModel_Factory(okHttpClientProvider);
  }

  public static DownloadCertViewModel newInstance(OkHttpClient okHttpClient) {
    return new DownloadCertViewModel(okHttpClient);
  }
}
