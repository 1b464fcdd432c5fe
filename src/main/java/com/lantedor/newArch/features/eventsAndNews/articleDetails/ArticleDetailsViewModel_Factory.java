/*
 * Produces ArticleDetailsViewModel objects from four dependencies: a health-info repository, a
 * chat repository, a user-info repository and a user manager. create stores one provider per
 * dependency, and get resolves them in that order and hands them to newInstance, which calls the
 * constructor. newInstance also serves callers that already hold the dependencies and want no
 * providers involved.
 */
package com.lantedor.newArch.features.eventsAndNews.articleDetails;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.chat.ChatRepository;
import com.lantedor.newArch.data.repository.healthInfo.HealthInfoRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArticleDetailsViewModel_Factory implements Factory<ArticleDetailsViewModel> {
  private final Provider<HealthInfoRepository> healthInfoRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Private, so create is the only route to a factory instance.
   */
  private ArticleDetailsViewModel_Factory(
      Provider<HealthInfoRepository> healthInfoRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.healthInfoRepositoryProvider = healthInfoRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ArticleDetailsViewModel get() {
    // Each call resolves all four providers at that moment and returns a new view model; whether
    // the repositories or user manager are shared across view models depends on how the providers
    // are bound.
    return newInstance(healthInfoRepositoryProvider.get(), chatRepositoryProvider.get(), userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  public static ArticleDetailsViewModel_Factory create(
      Provider<HealthInfoRepository> healthInfoRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new ArticleDetailsViewModel_Factory(healthInfoRepositoryProvider, chatRepositoryProvider, userInfoRepositoryProvider, userManagerProvider);
  }

  public static ArticleDetailsViewModel newInstance(HealthInfoRepository healthInfoRepository,
      ChatRepository chatRepository, UserInfoRepository userInfoRepository,
      UserManager userManager) {
    return new ArticleDetailsViewModel(healthInfoRepository, chatRepository, userInfoRepository, userManager);
  }
}
