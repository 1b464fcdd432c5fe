/*
 * Creates SearchArticlesV2ViewModel instances for Dagger from providers of RemoteServiceV2,
 * UserInfoRepository and UserManager. create() stores the three providers. get() asks each
 * provider for a value in turn and forwards the values through newInstance() to the constructor,
 * so each call yields a new view model.
 */
package com.lantedor.newArch.features.eventsAndNews.articleList.viewmodel;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.remote.RemoteServiceV2;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchArticlesV2ViewModel_Factory implements Factory<SearchArticlesV2ViewModel> {
  private final Provider<RemoteServiceV2> remoteServiceV2Provider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Private, so the only way to obtain this factory is through create().
   */
  private SearchArticlesV2ViewModel_Factory(Provider<RemoteServiceV2> remoteServiceV2Provider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.remoteServiceV2Provider = remoteServiceV2Provider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SearchArticlesV2ViewModel get() {
    // The three providers are queried in the same order as the constructor's parameters.
    // Reordering the get() results would not compile, because the three types differ.
    return newInstance(remoteServiceV2Provider.get(), userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  public static SearchArticlesV2ViewModel_Factory create(
      Provider<RemoteServiceV2> remoteServiceV2Provider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new SearchArticlesV2ViewModel_Factory(remoteServiceV2Provider, userInfoRepositoryProvider, userManagerProvider);
  }

  public static SearchArticlesV2ViewModel newInstance(RemoteServiceV2 remoteService,
      UserInfoRepository userInfoRepository, UserManager userManager) {
    return new SearchArticlesV2ViewModel(remoteService, userInfoRepository, userManager);
  }
}
