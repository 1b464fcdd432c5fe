/*
 * Builds CyclingContainerRepositoryImpl for Dagger from two dependencies: a data source from the
 * remote cycling package and a DAO for cached challenge details. create stores the two providers,
 * and get resolves them in that order and passes both to newInstance.
 */
package com.lantedor.newArch.data.repository.cycling;

import com.lantedor.newArch.data.local.dao.CachedChallengeDetailsDao;
import com.lantedor.newArch.data.remote.cycling.CyclingContainerDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for CyclingContainerRepositoryImpl; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CyclingContainerRepositoryImpl_Factory implements Factory<CyclingContainerRepositoryImpl> {
  private final Provider<CyclingContainerDataSource> cyclingMainDataSourceProvider;

  private final Provider<CachedChallengeDetailsDao> cachedChallengeDetailsDaoProvider;

  private CyclingContainerRepositoryImpl_Factory(Provider<CyclingContainerDataSource> cyclingMainDataSourceProvider, Provider<CachedChallengeDetailsDao> cachedChallengeDetailsDaoProvider) {
    this.cyclingMainDataSourceProvider = cyclingMainDataSourceProvider;
    this.cachedChallengeDetailsDaoProvider = cachedChallengeDetailsDaoProvider;
  }

  @Override
  public CyclingContainerRepositoryImpl get() {
    // The data source is resolved before the DAO, matching the parameter order of the repository
    // constructor, and both are requested again on every call.
    return newInstance(cyclingMainDataSourceProvider.get(), cachedChallengeDetailsDaoProvider.get());
  }

  public static CyclingContainerRepositoryImpl_Factory create(Provider<CyclingContainerDataSource> cyclingMainDataSourceProvider, Provider<CachedChallengeDetailsDao> cachedChallengeDetailsDaoProvider) {
    return new CyclingContainerRepositoryImpl_Factory(cyclingMainDataSourceProvider, cachedChallengeDetailsDaoProvider);
  }

  // Takes already resolved dependencies, so the repository can be built without any providers; get
  // goes through here as well, so both paths construct it the same way.
  public static CyclingContainerRepositoryImpl newInstance(CyclingContainerDataSource cyclingMainDataSource, CachedChallengeDetailsDao cachedChallengeDetailsDao) {
    return new CyclingContainerRepositoryImpl(cyclingMainDataSource, cachedChallengeDetailsDao);
  }
}
