/*
 * Builds EventsRepositoryImpl objects for Dagger. The factory stores a provider of the events data
 * source, and each call to get() asks that provider for a data source and passes it to a new
 * repository.
 */
package com.lantedor.bookdoc.newArch.data.repository.events;

import com.lantedor.bookdoc.newArch.data.remote.EventsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsRepositoryImpl_Factory implements Factory<EventsRepositoryImpl> {
  private final Provider<EventsDataSource> eventsDataSourceProvider;

  public EventsRepositoryImpl_Factory(Provider<EventsDataSource> eventsDataSourceProvider) {
    this.eventsDataSourceProvider = eventsDataSourceProvider;
  }

  @Override
  public EventsRepositoryImpl get() {
    // Nothing is cached here, so every call returns a separate repository, and the provider
    // decides whether the data source is shared.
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
