/*
 * Supplies ConfigurationDataSourceImpl, which needs both RemoteService and RemoteServiceV2. create
 * stores the two providers, and get reads them in that order and passes both to newInstance, which
 * calls the constructor with the same order. Neither provider is asked for a value until get runs,
 * so building the factory does not request either service.
 */
package com.lantedor.newArch.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for ConfigurationDataSourceImpl; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigurationDataSourceImpl_Factory implements Factory<ConfigurationDataSourceImpl> {
  private final Provider<RemoteService> apiServiceProvider;

  private final Provider<RemoteServiceV2> apiServiceV2Provider;

  private ConfigurationDataSourceImpl_Factory(Provider<RemoteService> apiServiceProvider, Provider<RemoteServiceV2> apiServiceV2Provider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public ConfigurationDataSourceImpl get() {
    return newInstance(apiServiceProvider.get(), apiServiceV2Provider.get());
  }

  public static ConfigurationDataSourceImpl_Factory create(Provider<RemoteService> apiServiceProvider, Provider<RemoteServiceV2> apiServiceV2Provider) {
    return new ConfigurationDataSourceImpl_Factory(apiServiceProvider, apiServiceV2Provider);
  }

  // The arguments are positional, but swapping them would not compile because the two service
  // types differ.
  public static ConfigurationDataSourceImpl newInstance(RemoteService apiService, RemoteServiceV2 apiServiceV2) {
    return new ConfigurationDataSourceImpl(apiService, apiServiceV2);
  }
}
