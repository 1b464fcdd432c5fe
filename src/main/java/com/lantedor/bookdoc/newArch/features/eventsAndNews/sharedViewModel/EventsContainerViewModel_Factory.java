/*
 * Produces EventsContainerViewModel objects from a UserManager, an AppManager and a
 * UserInfoRepository, each reached through a Provider stored when the factory is built. get()
 * resolves the providers in that order and passes the results to newInstance, which calls the
 * constructor. create builds the factory for callers that hold providers.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.sharedViewModel;

import com.lantedor.bookdoc.newArch.data.managers.AppManager;
import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsContainerViewModel_Factory implements Factory<EventsContainerViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The stored providers are not resolved until get(), so building the factory creates none of the
   * dependencies.
   */
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public EventsContainerViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public EventsContainerViewModel get() {
    // Nothing is cached here, so two calls to get() yield two distinct view models even if the
    // providers return shared dependencies.
    return newInstance(userManagerProvider.get(), appManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  public static EventsContainerViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<AppManager> appManagerProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new EventsContainerViewModel_Factory(userManagerProvider, appManagerProvider, userInfoRepositoryProvider);
  }

  public static EventsContainerViewModel newInstance(UserManager userManager,
                                                     AppManager appManager, UserInfoRepository userInfoRepository) {
    return new EventsContainerViewModel(userManager, appManager, userInfoRepository);
  }
}
