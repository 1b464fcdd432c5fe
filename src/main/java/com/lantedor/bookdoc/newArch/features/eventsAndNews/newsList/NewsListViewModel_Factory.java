/*
 * Creates NewsListViewModel objects for Dagger from a single HealthInfoRepository. get() fetches
 * the repository from its provider on every call and hands it to newInstance.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.newsList;

import com.lantedor.bookdoc.newArch.data.repository.healthInfo.HealthInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListViewModel_Factory implements Factory<NewsListViewModel> {
  private final Provider<HealthInfoRepository> healthInfoRepositoryProvider;

  public NewsListViewModel_Factory(
      Provider<HealthInfoRepository> healthInfoRepositoryProvider) {
    this.healthInfoRepositoryProvider = healthInfoRepositoryProvider;
  }

  @Override
  public NewsListViewModel get() {
    return newInstance(healthInfoRepositoryProvider.get());
  }

  public static NewsListViewModel_Factory create(
      Provider<HealthInfoRepository> healthInfoRepositoryProvider) {
    return new NewsListViewModel_Factory(healthInfoRepositoryProvider);
  }

  /**
   * Constructs the view model directly when the repository is already available, without going
   * through the provider. get() routes through here, so both paths use the same constructor.
   */
  public static NewsListViewModel newInstance(HealthInfoRepository healthInfoRepository) {
    return new NewsListViewModel(healthInfoRepository);
  }
}
