/*
 * Implements Dagger's Factory for EventsContainerViewModel from three providers: the user manager,
 * the user-info repository and a RemoteService kept as the events API. get() asks each provider
 * once per call and forwards the results to newInstance, so every call yields a new view model.
 * The constructor is private, which leaves create as the way to build the factory.
 */
package com.lantedor.newArch.features.eventsAndNews.sharedViewModel;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsContainerViewModel_Factory implements Factory<EventsContainerViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  // Typed as the general RemoteService, the same type EventListViewModel_Factory takes for its
  // eventsApiProvider.
  private final Provider<RemoteService> eventsApiProvider;

  private EventsContainerViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<RemoteService> eventsApiProvider) {
    this.userManagerProvider = userManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.eventsApiProvider = eventsApiProvider;
  }

  @Override
  public EventsContainerViewModel get() {
    return newInstance(userManagerProvider.get(), userInfoRepositoryProvider.get(), eventsApiProvider.get());
  }

  public static EventsContainerViewModel_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<RemoteService> eventsApiProvider) {
    return new EventsContainerViewModel_Factory(userManagerProvider, userInfoRepositoryProvider, eventsApiProvider);
  }

  // The arguments go in the order user manager, user-info repository, remote service, which must
  // match the view model constructor.
  public static EventsContainerViewModel newInstance(UserManager userManager,
      UserInfoRepository userInfoRepository, RemoteService eventsApi) {
    return new EventsContainerViewModel(userManager, userInfoRepository, eventsApi);
  }
}
