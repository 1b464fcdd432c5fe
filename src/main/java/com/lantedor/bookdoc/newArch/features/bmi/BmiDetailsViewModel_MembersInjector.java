/*
 * Injects three dependencies into a BmiDetailsViewModel that already exists. The constructor keeps
 * one Provider per dependency. injectMembers then pulls a value from each Provider in a fixed
 * order: chat repository, BMI repository, then the history data source factory. Each value goes to
 * a static setter that assigns the matching field directly.
 */
package com.lantedor.bookdoc.newArch.features.bmi;

import com.lantedor.bookdoc.newArch.data.pagingDataSource.bmiHistory.BmiHistoryDataSourceFactory;
import com.lantedor.bookdoc.newArch.data.repository.bmi.BmiRepository;
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BmiDetailsViewModel_MembersInjector implements MembersInjector<BmiDetailsViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<BmiRepository> bmiRepoProvider;

  private final Provider<BmiHistoryDataSourceFactory> bmiHistoryDataSourceFactoryProvider;

  public BmiDetailsViewModel_MembersInjector(Provider<ChatRepository> chatRepositoryProvider,
      Provider<BmiRepository> bmiRepoProvider,
      Provider<BmiHistoryDataSourceFactory> bmiHistoryDataSourceFactoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.bmiRepoProvider = bmiRepoProvider;
    this.bmiHistoryDataSourceFactoryProvider = bmiHistoryDataSourceFactoryProvider;
  }

  public static MembersInjector<BmiDetailsViewModel> create(
      Provider<ChatRepository> chatRepositoryProvider, Provider<BmiRepository> bmiRepoProvider,
      Provider<BmiHistoryDataSourceFactory> bmiHistoryDataSourceFactoryProvider) {
    return new BmiDetailsViewModel_MembersInjector(chatRepositoryProvider, bmiRepoProvider, bmiHistoryDataSourceFactoryProvider);
  }

  /**
   * Calls get on each provider every time it runs. Whether the view model gets a shared or a fresh
   * dependency therefore depends on how each Provider is bound. This method never creates the view
   * model; the instance must be built before it is passed in.
   */
  @Override
  public void injectMembers(BmiDetailsViewModel instance) {
    injectChatRepository(instance, chatRepositoryProvider.get());
    injectBmiRepo(instance, bmiRepoProvider.get());
    injectBmiHistoryDataSourceFactory(instance, bmiHistoryDataSourceFactoryProvider.get());
  }

  /**
   * The setters assign fields directly, so those fields in BmiDetailsViewModel must stay visible
   * to this package and must not be made private.
   */
  public static void injectChatRepository(BmiDetailsViewModel instance,
      ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }

  public static void injectBmiRepo(BmiDetailsViewModel instance, BmiRepository bmiRepo) {
    instance.bmiRepo = bmiRepo;
  }

  public static void injectBmiHistoryDataSourceFactory(BmiDetailsViewModel instance,
      BmiHistoryDataSourceFactory bmiHistoryDataSourceFactory) {
    instance.bmiHistoryDataSourceFactory = bmiHistoryDataSourceFactory;
  }
}
