/*
 * Supplies ConfigurationRepositoryImpl objects to Dagger: create keeps a ConfigurationDataSource
 * provider, and each get call resolves it and builds the repository through newInstance.
 */
package com.lantedor.newArch.data.repository;

import com.lantedor.newArch.data.remote.ConfigurationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigurationRepositoryImpl_Factory implements Factory<ConfigurationRepositoryImpl> {
  /**
   * Final and set once in the private constructor, so a given factory always resolves from the
   * same provider.
   */
  private final Provider<ConfigurationDataSource> configurationDataSourceProvider;

  private ConfigurationRepositoryImpl_Factory(
      Provider<ConfigurationDataSource> configurationDataSourceProvider) {
    this.configurationDataSourceProvider = configurationDataSourceProvider;
  }

  @Override
  public ConfigurationRepositoryImpl get() {
    return newInstance(configurationDataSourceProvider.get());
  }

  public static ConfigurationRepositoryImpl_Factory create(
      Provider<ConfigurationDataSource> configurationDataSourceProvider) {
    return new ConfigurationRepositoryImpl_Factory(configurationDataSourceProvider);
  }

  /**
   * Direct construction path that takes an already resolved data source; get also goes through it,
   * so both routes build the repository the same way.
   */
  public static ConfigurationRepositoryImpl newInstance(
      ConfigurationDataSource configurationDataSource) {
    return new ConfigurationRepositoryImpl(configurationDataSource);
  }
}
