/*
 * Supplies EventsDataSourceImpl from RemoteService and RemoteServiceV2 providers. create keeps
 * both, and get resolves remoteServiceProvider first and remoteServiceV2Provider second, then
 * forwards them to newInstance, which invokes the constructor. The provider fields are final and
 * set once, so one factory instance can be reused across calls of get, each call yielding a
 * separate data source.
 */
package com.lantedor.newArch.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for EventsDataSourceImpl; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsDataSourceImpl_Factory implements Factory<EventsDataSourceImpl> {
  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<RemoteServiceV2> remoteServiceV2Provider;

  private EventsDataSourceImpl_Factory(Provider<RemoteService> remoteServiceProvider, Provider<RemoteServiceV2> remoteServiceV2Provider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.remoteServiceV2Provider = remoteServiceV2Provider;
  }

  @Override
  public EventsDataSourceImpl get() {
    return newInstance(remoteServiceProvider.get(), remoteServiceV2Provider.get());
  }

  public static EventsDataSourceImpl_Factory create(Provider<RemoteService> remoteServiceProvider, Provider<RemoteServiceV2> remoteServiceV2Provider) {
    return new EventsDataSourceImpl_Factory(remoteServiceProvider, remoteServiceV2Provider);
  }

  public static EventsDataSourceImpl newInstance(RemoteService remoteService, RemoteServiceV2 remoteServiceV2) {
    return new EventsDataSourceImpl(remoteService, remoteServiceV2);
  }
}
