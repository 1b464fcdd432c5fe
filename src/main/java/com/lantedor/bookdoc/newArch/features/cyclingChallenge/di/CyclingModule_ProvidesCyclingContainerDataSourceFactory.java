/*
 * Supplies a CyclingContainerDataSource to the Dagger graph by pulling a ChallengeRemoteApi from
 * its provider and passing it to the module's providesCyclingContainerDataSource method. The
 * instance method get() and the static method share one path, so direct callers of the static
 * method get the same null check.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.di;

import com.lantedor.bookdoc.newArch.data.remote.cycling.ChallengeRemoteApi;
import com.lantedor.bookdoc.newArch.data.remote.cycling.CyclingContainerDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CyclingModule_ProvidesCyclingContainerDataSourceFactory implements Factory<CyclingContainerDataSource> {
  private final CyclingModule module;

  private final Provider<ChallengeRemoteApi> challengeRemoteApiProvider;

  public CyclingModule_ProvidesCyclingContainerDataSourceFactory(CyclingModule module,
      Provider<ChallengeRemoteApi> challengeRemoteApiProvider) {
    this.module = module;
    this.challengeRemoteApiProvider = challengeRemoteApiProvider;
  }

  @Override
  public CyclingContainerDataSource get() {
    // The provider is queried on every call, so the scope of the ChallengeRemoteApi binding
    // decides whether the API object is shared.
    return providesCyclingContainerDataSource(module, challengeRemoteApiProvider.get());
  }

  public static CyclingModule_ProvidesCyclingContainerDataSourceFactory create(CyclingModule module,
      Provider<ChallengeRemoteApi> challengeRemoteApiProvider) {
    return new CyclingModule_ProvidesCyclingContainerDataSourceFactory(module, challengeRemoteApiProvider);
  }

  public static CyclingContainerDataSource providesCyclingContainerDataSource(
      CyclingModule instance, ChallengeRemoteApi challengeRemoteApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null data source is never injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCyclingContainerDataSource(challengeRemoteApi));
  }
}
