/*
 * Implements Dagger's Factory for EventListViewModel and holds four providers: two remote
 * services, the events repository and the location manager. Each get() pulls a value from every
 * provider and passes them to newInstance, which calls the view model constructor in the same
 * fixed order. Because the constructor is private, create is the only way to obtain the factory.
 */
package com.lantedor.newArch.features.eventsAndNews.eventList;

import com.lantedor.newArch.data.managers.LocationManager;
import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.data.remote.RemoteServiceV2;
import com.lantedor.newArch.data.repository.events.EventsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventListViewModel_Factory implements Factory<EventListViewModel> {
  // The two remote-service providers have distinct types, RemoteService and RemoteServiceV2, so
  // the compiler rejects swapping them, but the order of all four arguments must still match the
  // view model constructor.
  private final Provider<RemoteService> eventsApiProvider;

  private final Provider<RemoteServiceV2> eventsApiV2Provider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private EventListViewModel_Factory(Provider<RemoteService> eventsApiProvider,
      Provider<RemoteServiceV2> eventsApiV2Provider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.eventsApiProvider = eventsApiProvider;
    this.eventsApiV2Provider = eventsApiV2Provider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public EventListViewModel get() {
    return newInstance(eventsApiProvider.get(), eventsApiV2Provider.get(), eventsRepositoryProvider.get(), locationManagerProvider.get());
  }

  public static EventListViewModel_Factory create(
      Provider<RemoteService> eventsApiProvider, Provider<RemoteServiceV2> eventsApiV2Provider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new EventListViewModel_Factory(eventsApiProvider, eventsApiV2Provider, eventsRepositoryProvider, locationManagerProvider);
  }

  // Because it is static, it needs no factory instance and builds a new view model directly from
  // values that are already resolved.
  public static EventListViewModel newInstance(RemoteService eventsApi,
      RemoteServiceV2 eventsApiV2, EventsRepository eventsRepository,
      LocationManager locationManager) {
    return new EventListViewModel(eventsApi, eventsApiV2, eventsRepository, locationManager);
  }
}
