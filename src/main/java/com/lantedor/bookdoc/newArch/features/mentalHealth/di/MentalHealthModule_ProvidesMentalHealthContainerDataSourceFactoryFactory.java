/*
 * Supplies a MentalHealthContainerDataSourceFactory by passing a MentalHealthContainerDataSource
 * from its provider to MentalHealthModule.providesMentalHealthContainerDataSourceFactory. This
 * forms one link in a chain: the remote API produces the data source, and the data source produces
 * this factory. The module instance set at construction is reused on every get.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di;

import com.lantedor.bookdoc.newArch.data.remote.mentalHealth.MentalHealthContainerDataSource;
import com.lantedor.bookdoc.newArch.data.remote.mentalHealth.MentalHealthContainerDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MentalHealthModule_ProvidesMentalHealthContainerDataSourceFactoryFactory implements Factory<MentalHealthContainerDataSourceFactory> {
  private final MentalHealthModule module;

  private final Provider<MentalHealthContainerDataSource> dataSourceProvider;

  public MentalHealthModule_ProvidesMentalHealthContainerDataSourceFactoryFactory(
      MentalHealthModule module, Provider<MentalHealthContainerDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MentalHealthContainerDataSourceFactory get() {
    return providesMentalHealthContainerDataSourceFactory(module, dataSourceProvider.get());
  }

  public static MentalHealthModule_ProvidesMentalHealthContainerDataSourceFactoryFactory create(
      MentalHealthModule module, Provider<MentalHealthContainerDataSource> dataSourceProvider) {
    return new MentalHealthModule_ProvidesMentalHealthContainerDataSourceFactoryFactory(module, dataSourceProvider);
  }

  public static MentalHealthContainerDataSourceFactory providesMentalHealthContainerDataSourceFactory(
      MentalHealthModule instance, MentalHealthContainerDataSource dataSource) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException. A broken module binding is then reported at this point rather than
    // when the factory is first used.
    return Preconditions.checkNotNullFromProvides(instance.providesMentalHealthContainerDataSourceFactory(dataSource));
  }
}
