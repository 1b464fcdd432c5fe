/*
 * Builds EventListViewModel objects from an EventsRepository and a LocationManager. Each is
 * obtained through a Provider the factory holds, and get() resolves them and forwards them to
 * newInstance. Holding providers means the dependencies are not fetched until a view model is
 * requested.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.eventList;

import com.lantedor.bookdoc.newArch.data.managers.LocationManager;
import com.lantedor.bookdoc.newArch.data.repository.events.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventListViewModel_Factory implements Factory<EventListViewModel> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public EventListViewModel_Factory(Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public EventListViewModel get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // location provider. Every call returns a new view model.
    return newInstance(eventsRepositoryProvider.get(), locationManagerProvider.get());
  }

  public static EventListViewModel_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new EventListViewModel_Factory(eventsRepositoryProvider, locationManagerProvider);
  }

  public static EventListViewModel newInstance(EventsRepository eventsRepository,
      LocationManager locationManager) {
    return new EventListViewModel(eventsRepository, locationManager);
  }
}
