/*
 * Supplies EmcRepository to Dagger by calling the module's provideEmcRepository with a remote data
 * source taken from a provider. The result is checked for null before it is returned.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.emc.di;

import com.lantedor.bookdoc.newArch.data.remote.extraCharge.EmcRemoteDataSource;
import com.lantedor.bookdoc.newArch.data.repository.EmcRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmcModule_ProvideEmcRepositoryFactory implements Factory<EmcRepository> {
  /**
   * The module instance is kept because provideEmcRepository is an instance method and must be
   * called on it.
   */
  private final EmcModule module;

  private final Provider<EmcRemoteDataSource> remoteProvider;

  public EmcModule_ProvideEmcRepositoryFactory(EmcModule module,
      Provider<EmcRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public EmcRepository get() {
    // The remote source is fetched anew on each get(), so reuse depends on that provider's scope.
    return provideEmcRepository(module, remoteProvider.get());
  }

  public static EmcModule_ProvideEmcRepositoryFactory create(EmcModule module,
      Provider<EmcRemoteDataSource> remoteProvider) {
    return new EmcModule_ProvideEmcRepositoryFactory(module, remoteProvider);
  }

  public static EmcRepository provideEmcRepository(EmcModule instance,
      EmcRemoteDataSource remote) {
    // A null return from the module method throws here, because the binding is not declared
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideEmcRepository(remote));
  }
}
