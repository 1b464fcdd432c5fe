/*
 * Supplies an ExtraChargeRepository by delegating to
 * ExtraChargeModule.provideExtraChargeRepository. It holds the module instance plus a Provider for
 * the ExtraChargeRemoteDataSource. get resolves the data source and passes both to the static
 * provideExtraChargeRepository, which calls the module method and rejects a null result.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.extraCharge.di;

import com.lantedor.bookdoc.newArch.data.remote.emc.ExtraChargeRemoteDataSource;
import com.lantedor.bookdoc.newArch.data.repository.ExtraChargeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExtraChargeModule_ProvideExtraChargeRepositoryFactory implements Factory<ExtraChargeRepository> {
  private final ExtraChargeModule module;

  private final Provider<ExtraChargeRemoteDataSource> remoteProvider;

  public ExtraChargeModule_ProvideExtraChargeRepositoryFactory(ExtraChargeModule module,
      Provider<ExtraChargeRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ExtraChargeRepository get() {
    return provideExtraChargeRepository(module, remoteProvider.get());
  }

  public static ExtraChargeModule_ProvideExtraChargeRepositoryFactory create(
      ExtraChargeModule module, Provider<ExtraChargeRemoteDataSource> remoteProvider) {
    return new ExtraChargeModule_ProvideExtraChargeRepositoryFactory(module, remoteProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException when the module method
   * returns null, so consumers never receive a null repository from this path.
   */
  public static ExtraChargeRepository provideExtraChargeRepository(ExtraChargeModule instance,
      ExtraChargeRemoteDataSource remote) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtraChargeRepository(remote));
  }
}
