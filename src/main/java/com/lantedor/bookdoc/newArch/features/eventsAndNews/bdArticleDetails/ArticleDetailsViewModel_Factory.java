/*
 * Creates ArticleDetailsViewModel instances for Dagger from providers of the health info, chat and
 * user info repositories. The factory stores the three providers, and get asks each one for a
 * value and passes them to newInstance. newInstance calls the constructor with the values in that
 * same order, and create is the static way to build the factory.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.bdArticleDetails;

import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository;
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository;
import com.lantedor.bookdoc.newArch.data.repository.healthInfo.HealthInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailsViewModel_Factory implements Factory<ArticleDetailsViewModel> {
  private final Provider<HealthInfoRepository> healthInfoRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public ArticleDetailsViewModel_Factory(
      Provider<HealthInfoRepository> healthInfoRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.healthInfoRepositoryProvider = healthInfoRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public ArticleDetailsViewModel get() {
    // The providers are read on every call, so each view model gets whatever they return at that
    // moment, shared or new depending on their scope.
    return newInstance(healthInfoRepositoryProvider.get(), chatRepositoryProvider.get(), userInfoRepositoryProvider.get());
  }

  public static ArticleDetailsViewModel_Factory create(
      Provider<HealthInfoRepository> healthInfoRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new ArticleDetailsViewModel_Factory(healthInfoRepositoryProvider, chatRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * The parameter order must match the ArticleDetailsViewModel constructor: health info, then
   * chat, then user info.
   */
  public static ArticleDetailsViewModel newInstance(HealthInfoRepository healthInfoRepository,
      ChatRepository chatRepository, UserInfoRepository userInfoRepository) {
    return new ArticleDetailsViewModel(healthInfoRepository, chatRepository, userInfoRepository);
  }
}
