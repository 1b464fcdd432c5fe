/*
 * Supplies EventDetailsViewModel instances for Dagger. It holds providers for an EventsRepository
 * and a UserManager and resolves both on each get(). The static create builds the factory from
 * providers, while newInstance constructs the view model from dependencies already at hand.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.eventDetails;

import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.events.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDetailsViewModel_Factory implements Factory<EventDetailsViewModel> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public EventDetailsViewModel_Factory(Provider<EventsRepository> eventsRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public EventDetailsViewModel get() {
    // Each call builds a new view model. Whether the two dependencies are shared between calls
    // depends on how their providers are scoped.
    return newInstance(eventsRepositoryProvider.get(), userManagerProvider.get());
  }

  public static EventDetailsViewModel_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new EventDetailsViewModel_Factory(eventsRepositoryProvider, userManagerProvider);
  }

  public static EventDetailsViewModel newInstance(EventsRepository eventsRepository,
      UserManager userManager) {
    return new EventDetailsViewModel(eventsRepository, userManager);
  }
}
