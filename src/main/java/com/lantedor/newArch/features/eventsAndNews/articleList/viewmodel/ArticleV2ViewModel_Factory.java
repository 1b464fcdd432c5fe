/*
 * Supplies ArticleV2ViewModel instances to Dagger. It holds three providers and, on each get(),
 * fetches a health-info repository, a health-tips repository and a RemoteServiceV2 and hands them
 * to the view model's constructor. The static create() wraps the providers. newInstance() lets a
 * caller that already has the three objects build a view model without providers.
 */
package com.lantedor.newArch.features.eventsAndNews.articleList.viewmodel;

import com.lantedor.newArch.data.remote.RemoteServiceV2;
import com.lantedor.newArch.data.repository.HealthTipsRepository;
import com.lantedor.newArch.data.repository.healthInfo.HealthInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArticleV2ViewModel_Factory implements Factory<ArticleV2ViewModel> {
  private final Provider<HealthInfoRepository> healthInfoRepositoryProvider;

  private final Provider<HealthTipsRepository> healthTipsRepositoryProvider;

  private final Provider<RemoteServiceV2> remoteServiceV2Provider;

  private ArticleV2ViewModel_Factory(
      Provider<HealthInfoRepository> healthInfoRepositoryProvider,
      Provider<HealthTipsRepository> healthTipsRepositoryProvider,
      Provider<RemoteServiceV2> remoteServiceV2Provider) {
    this.healthInfoRepositoryProvider = healthInfoRepositoryProvider;
    this.healthTipsRepositoryProvider = healthTipsRepositoryProvider;
    this.remoteServiceV2Provider = remoteServiceV2Provider;
  }

  @Override
  public ArticleV2ViewModel get() {
    // Argument order matches the constructor: health info, then health tips, then remote service.
    // Each call returns a distinct view model object.
    return newInstance(healthInfoRepositoryProvider.get(), healthTipsRepositoryProvider.get(), remoteServiceV2Provider.get());
  }

  public static ArticleV2ViewModel_Factory create(
      Provider<HealthInfoRepository> healthInfoRepositoryProvider,
      Provider<HealthTipsRepository> healthTipsRepositoryProvider,
      Provider<RemoteServiceV2> remoteServiceV2Provider) {
    return new ArticleV2ViewModel_Factory(healthInfoRepositoryProvider, healthTipsRepositoryProvider, remoteServiceV2Provider);
  }

  /**
   * Performs no null checks, so whatever the caller passes goes straight into the constructor.
   */
  public static ArticleV2ViewModel newInstance(HealthInfoRepository healthInfoRepository,
      HealthTipsRepository healthTipsRepository, RemoteServiceV2 remoteService) {
    return new ArticleV2ViewModel(healthInfoRepository, healthTipsRepository, remoteService);
  }
}
