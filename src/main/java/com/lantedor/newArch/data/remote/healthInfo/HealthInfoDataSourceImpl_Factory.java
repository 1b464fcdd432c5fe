/*
 * Assembles HealthInfoDataSourceImpl objects for Dagger from five dependencies: a RemoteService,
 * an OkHttpClient, an Android Context, a MimsParser and a RemoteServiceV2. The factory keeps one
 * provider per dependency, get resolves all of them, and newInstance passes them to the
 * constructor in that same order. Adding or reordering a constructor parameter means changing the
 * fields, the private constructor, create, get and newInstance together.
 */
package com.lantedor.newArch.data.remote.healthInfo;

import android.content.Context;

import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.data.remote.RemoteServiceV2;
import com.lantedor.newArch.utils.MimsParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class HealthInfoDataSourceImpl_Factory implements Factory<HealthInfoDataSourceImpl> {
  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MimsParser> mimsParserProvider;

  private final Provider<RemoteServiceV2> remoteServiceV2Provider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  private HealthInfoDataSourceImpl_Factory(Provider<RemoteService> remoteServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider,
      Provider<MimsParser> mimsParserProvider, Provider<RemoteServiceV2> remoteServiceV2Provider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
    this.mimsParserProvider = mimsParserProvider;
    this.remoteServiceV2Provider = remoteServiceV2Provider;
  }

  @Override
  public HealthInfoDataSourceImpl get() {
    // Providers are queried left to right, RemoteService first and RemoteServiceV2 last, and each
    // call yields a separate data source. If any provider throws, no data source is built and the
    // exception propagates from get.
    return newInstance(remoteServiceProvider.get(), okHttpClientProvider.get(), contextProvider.get(), mimsParserProvider.get(), remoteServiceV2Provider.get());
  }

  public static HealthInfoDataSourceImpl_Factory create(
      Provider<RemoteService> remoteServiceProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider, Provider<MimsParser> mimsParserProvider,
      Provider<RemoteServiceV2> remoteServiceV2Provider) {
    return new HealthInfoDataSourceImpl_Factory(remoteServiceProvider, okHttpClientProvider, contextProvider, mimsParserProvider, remoteServiceV2Provider);
  }

  /**
   * Takes dependencies that are already resolved, so the data source can be built without any
   * provider.
   */
  public static HealthInfoDataSourceImpl newInstance(RemoteService remoteService,
      OkHttpClient okHttpClient, Context context, MimsParser mimsParser,
      RemoteServiceV2 remoteServiceV2) {
    return new HealthInfoDataSourceImpl(remoteService, okHttpClient, context, mimsParser, remoteServiceV2);
  }
}
