/*
 * Supplies NotificationRemoteDataSource objects to Dagger: create stores a RemoteService provider,
 * and each get call resolves that provider and hands the service to newInstance, which calls the
 * data source constructor.
 */
package com.lantedor.newArch.data.remote.notifications;

import com.lantedor.newArch.data.remote.RemoteService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationRemoteDataSource_Factory implements Factory<NotificationRemoteDataSource> {
  private final Provider<RemoteService> apiServiceProvider;

  private NotificationRemoteDataSource_Factory(Provider<RemoteService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NotificationRemoteDataSource get() {
    // The service is requested from the provider at every call, not when the factory is created,
    // and a new data source object wraps it each time.
    return newInstance(apiServiceProvider.get());
  }

  public static NotificationRemoteDataSource_Factory create(
      Provider<RemoteService> apiServiceProvider) {
    return new NotificationRemoteDataSource_Factory(apiServiceProvider);
  }

  public static NotificationRemoteDataSource newInstance(RemoteService apiService) {
    return new NotificationRemoteDataSource(apiService);
  }
}
