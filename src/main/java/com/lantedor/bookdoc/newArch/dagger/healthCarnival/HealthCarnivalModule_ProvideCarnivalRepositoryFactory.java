/*
 * Supplies CarnivalRepository objects that HealthCarnivalModule builds from a
 * CarnivalRemoteDataSource. The module and the remote-source provider are stored at construction.
 * get() resolves a data source and passes both to the static provideCarnivalRepository, which
 * calls the module method and rejects a null result.
 */
package com.lantedor.bookdoc.newArch.dagger.healthCarnival;

import com.lantedor.bookdoc.newArch.data.remote.CarnivalRemoteDataSource;
import com.lantedor.bookdoc.newArch.data.repository.CarnivalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HealthCarnivalModule_ProvideCarnivalRepositoryFactory implements Factory<CarnivalRepository> {
  private final HealthCarnivalModule module;

  private final Provider<CarnivalRemoteDataSource> remoteProvider;

  public HealthCarnivalModule_ProvideCarnivalRepositoryFactory(HealthCarnivalModule module,
      Provider<CarnivalRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public CarnivalRepository get() {
    // Nothing is cached: each call resolves the data source again and asks the module for a new
    // repository.
    return provideCarnivalRepository(module, remoteProvider.get());
  }

  public static HealthCarnivalModule_ProvideCarnivalRepositoryFactory create(
      HealthCarnivalModule module, Provider<CarnivalRemoteDataSource> remoteProvider) {
    return new HealthCarnivalModule_ProvideCarnivalRepositoryFactory(module, remoteProvider);
  }

  /**
   * Callable without a factory instance; throws NullPointerException when the module returns null,
   * so callers never receive a null repository.
   */
  public static CarnivalRepository provideCarnivalRepository(HealthCarnivalModule instance,
      CarnivalRemoteDataSource remote) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarnivalRepository(remote));
  }
}
