/*
 * Implements Dagger's Factory for EventDetailsViewModel with a provider for the events repository
 * and one for the user manager. Each get() call pulls one value from each provider and hands them
 * to newInstance. The static create method builds the factory from the two providers because the
 * constructor is private.
 */
package com.lantedor.newArch.features.eventsAndNews.eventDetails;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.events.EventsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventDetailsViewModel_Factory implements Factory<EventDetailsViewModel> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private EventDetailsViewModel_Factory(Provider<EventsRepository> eventsRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  // Dependencies are resolved when get() is called, not when the factory is built, and newInstance
  // calls the constructor each time, so every call yields a new view model.
  @Override
  public EventDetailsViewModel get() {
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
