/*
 * Builds EventsRepositoryImpl objects for Dagger: create wraps a Provider of EventsDataSource, and
 * each get() pulls a data source from it and hands it to newInstance, which calls the constructor.
 */
package com.lantedor.newArch.data.repository.events;

import com.lantedor.newArch.data.remote.EventsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsRepositoryImpl_Factory implements Factory<EventsRepositoryImpl> {
  private final Provider<EventsDataSource> eventsDataSourceProvider;

  private EventsRepositoryImpl_Factory(Provider<EventsDataSource> eventsDataSourceProvider) {
    this.eventsDataSourceProvider = eventsDataSourceProvider;
  }

  @Override
  public EventsRepositoryImpl get() {
    // Each call constructs a new repository; whether the data source is shared depends on the
    // provider given to create.
    return newInstance(eventsDataSourceProvider.get());
  }

  public static EventsRepositoryImpl_Factory create(
      Provider<EventsDataSource> eventsDataSourceProvider) {
    return new EventsRepositoryImpl_Factory(eventsDataSourceProvider);
  }

  public static EventsRepositoryImpl newInstance(EventsDataSource eventsDataSource) {
    return new EventsRepositoryImpl(eventsDataSource);
  }
}
