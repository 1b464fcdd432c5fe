/*
 * Supplies a MentalHealthContainerDataSource by calling
 * MentalHealthModule.providesMentalHealthContainerDataSource with a MentalHealthRemoteApi taken
 * from its provider. The module instance is fixed at construction and reused on every get, while
 * the remote API is requested again each time. The result feeds the data-source-factory binding in
 * this package.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di;

import com.lantedor.bookdoc.newArch.data.remote.mentalHealth.MentalHealthContainerDataSource;
import com.lantedor.bookdoc.newArch.data.remote.mentalHealth.MentalHealthRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MentalHealthModule_ProvidesMentalHealthContainerDataSourceFactory implements Factory<MentalHealthContainerDataSource> {
  private final MentalHealthModule module;

  private final Provider<MentalHealthRemoteApi> mentalHealthRemoteApiProvider;

  public MentalHealthModule_ProvidesMentalHealthContainerDataSourceFactory(MentalHealthModule module,
      Provider<MentalHealthRemoteApi> mentalHealthRemoteApiProvider) {
    this.module = module;
    this.mentalHealthRemoteApiProvider = mentalHealthRemoteApiProvider;
  }

  @Override
  public MentalHealthContainerDataSource get() {
    return providesMentalHealthContainerDataSource(module, mentalHealthRemoteApiProvider.get());
  }

  public static MentalHealthModule_ProvidesMentalHealthContainerDataSourceFactory create(
      MentalHealthModule module,
      Provider<MentalHealthRemoteApi> mentalHealthRemoteApiProvider) {
    return new MentalHealthModule_ProvidesMentalHealthContainerDataSourceFactory(module, mentalHealthRemoteApiProvider);
  }

  public static MentalHealthContainerDataSource providesMentalHealthContainerDataSource(
      MentalHealthModule instance, MentalHealthRemoteApi mentalHealthRemoteApi) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A missing data source therefore fails here, at provision time, instead of surfacing later
    // inside whatever consumes it.
    return Preconditions.checkNotNullFromProvides(instance.providesMentalHealthContainerDataSource(mentalHealthRemoteApi));
  }
}
