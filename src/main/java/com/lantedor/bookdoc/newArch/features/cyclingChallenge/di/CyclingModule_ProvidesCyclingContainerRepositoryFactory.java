/*
 * Produces the ChallengeRepository binding. It pulls a CyclingContainerDataSourceFactory from its
 * provider and passes it to the module's providesCyclingContainerRepository. The chain runs from
 * the remote API to the data source, then the data-source factory, then this repository, and each
 * step is resolved lazily through a Provider only when get() is called.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.di;

import com.lantedor.bookdoc.newArch.data.remote.cycling.CyclingContainerDataSourceFactory;
import com.lantedor.bookdoc.newArch.data.repository.cycling.ChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CyclingModule_ProvidesCyclingContainerRepositoryFactory implements Factory<ChallengeRepository> {
  private final CyclingModule module;

  /**
   * Stored as a Provider rather than a value, so the data-source factory is not created until a
   * repository is actually requested.
   */
  private final Provider<CyclingContainerDataSourceFactory> cyclingContainerDataSourceFactoryProvider;

  public CyclingModule_ProvidesCyclingContainerRepositoryFactory(CyclingModule module,
      Provider<CyclingContainerDataSourceFactory> cyclingContainerDataSourceFactoryProvider) {
    this.module = module;
    this.cyclingContainerDataSourceFactoryProvider = cyclingContainerDataSourceFactoryProvider;
  }

  @Override
  public ChallengeRepository get() {
    // Each call resolves the dependency and invokes the module once, so any reuse of the
    // repository comes from scoping outside this class.
    return providesCyclingContainerRepository(module, cyclingContainerDataSourceFactoryProvider.get());
  }

  public static CyclingModule_ProvidesCyclingContainerRepositoryFactory create(
      CyclingModule module,
      Provider<CyclingContainerDataSourceFactory> cyclingContainerDataSourceFactoryProvider) {
    return new CyclingModule_ProvidesCyclingContainerRepositoryFactory(module, cyclingContainerDataSourceFactoryProvider);
  }

  public static ChallengeRepository providesCyclingContainerRepository(
      CyclingModule instance,
      CyclingContainerDataSourceFactory cyclingContainerDataSourceFactory) {
    // If the module returns null, checkNotNullFromProvides throws, which stops the failure from
    // surfacing later as a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesCyclingContainerRepository(cyclingContainerDataSourceFactory));
  }
}
