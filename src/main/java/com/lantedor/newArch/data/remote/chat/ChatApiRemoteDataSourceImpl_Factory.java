/*
 * Supplies ChatApiRemoteDataSourceImpl objects through Dagger from three providers: RemoteService,
 * RemoteServiceV2 and the teleconsult V2 API. create stores the providers, get reads all three in
 * that order, and newInstance constructs a new data source from them.
 */
package com.lantedor.newArch.data.remote.chat;

import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.data.remote.RemoteServiceV2;
import com.lantedor.newArch.features.teleconsult.remote.TeleconsultRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatApiRemoteDataSourceImpl_Factory implements Factory<ChatApiRemoteDataSourceImpl> {
  private final Provider<RemoteService> apiServiceProvider;

  private final Provider<RemoteServiceV2> apiServiceV2Provider;

  private final Provider<TeleconsultRemoteApiV2> teleconsultApiProvider;

  /**
   * Private, so instances come only from create, which takes the providers in the same order the
   * constructor stores them.
   */
  private ChatApiRemoteDataSourceImpl_Factory(Provider<RemoteService> apiServiceProvider,
      Provider<RemoteServiceV2> apiServiceV2Provider,
      Provider<TeleconsultRemoteApiV2> teleconsultApiProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.teleconsultApiProvider = teleconsultApiProvider;
  }

  @Override
  public ChatApiRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get(), apiServiceV2Provider.get(), teleconsultApiProvider.get());
  }

  public static ChatApiRemoteDataSourceImpl_Factory create(
      Provider<RemoteService> apiServiceProvider, Provider<RemoteServiceV2> apiServiceV2Provider,
      Provider<TeleconsultRemoteApiV2> teleconsultApiProvider) {
    return new ChatApiRemoteDataSourceImpl_Factory(apiServiceProvider, apiServiceV2Provider, teleconsultApiProvider);
  }

  /**
   * Lets a caller that already holds the three APIs build the data source directly, without the
   * providers.
   */
  public static ChatApiRemoteDataSourceImpl newInstance(RemoteService apiService,
      RemoteServiceV2 apiServiceV2, TeleconsultRemoteApiV2 teleconsultApi) {
    return new ChatApiRemoteDataSourceImpl(apiService, apiServiceV2, teleconsultApi);
  }
}
