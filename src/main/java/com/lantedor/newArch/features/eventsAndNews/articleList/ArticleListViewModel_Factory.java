/*
 * Builds ArticleListViewModel instances for a Dagger graph from two dependency providers. The
 * factory keeps the providers, and each get() call pulls one repository and one remote service
 * from them and passes both to a new view model.
 */
package com.lantedor.newArch.features.eventsAndNews.articleList;

import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.data.repository.healthInfo.HealthInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArticleListViewModel_Factory implements Factory<ArticleListViewModel> {
  private final Provider<HealthInfoRepository> healthInfoRepositoryProvider;

  private final Provider<RemoteService> remoteApiProvider;

  private ArticleListViewModel_Factory(
      Provider<HealthInfoRepository> healthInfoRepositoryProvider,
      Provider<RemoteService> remoteApiProvider) {
    this.healthInfoRepositoryProvider = healthInfoRepositoryProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public ArticleListViewModel get() {
    // Providers are queried on every call, not when the factory is built, so each view model
    // receives whatever instance the provider yields at that moment.
    return newInstance(healthInfoRepositoryProvider.get(), remoteApiProvider.get());
  }

  public static ArticleListViewModel_Factory create(
      Provider<HealthInfoRepository> healthInfoRepositoryProvider,
      Provider<RemoteService> remoteApiProvider) {
    return new ArticleListViewModel_Factory(healthInfoRepositoryProvider, remoteApiProvider);
  }

  public static ArticleListViewModel newInstance(HealthInfoRepository healthInfoRepository,
      RemoteService remoteApi) {
    return new ArticleListViewModel(healthInfoRepository, remoteApi);
  }
}
