/*
 * Supplies a NotificationRemoteDataSource on demand. get takes a RemoteService from the stored
 * provider and passes it to the NotificationModule's provide method through the static helper,
 * which rejects a null result. The constructor and create only store the module and provider, so
 * no RemoteService is requested until get runs, and every get call asks the module again.
 */
package com.lantedor.bookdoc.newArch.features.notifications.di;

import com.lantedor.bookdoc.newArch.data.remote.RemoteService;
import com.lantedor.bookdoc.newArch.data.remote.notifications.NotificationRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationRemoteDataSourceFactory implements Factory<NotificationRemoteDataSource> {
  private final NotificationModule module;

  private final Provider<RemoteService> remoteServiceProvider;

  public NotificationModule_ProvideNotificationRemoteDataSourceFactory(NotificationModule module,
      Provider<RemoteService> remoteServiceProvider) {
    this.module = module;
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public NotificationRemoteDataSource get() {
    // The RemoteService is fetched at call time, not construction time, so the provider's own
    // scoping decides whether a shared or a new service is used.
    return provideNotificationRemoteDataSource(module, remoteServiceProvider.get());
  }

  public static NotificationModule_ProvideNotificationRemoteDataSourceFactory create(
      NotificationModule module, Provider<RemoteService> remoteServiceProvider) {
    return new NotificationModule_ProvideNotificationRemoteDataSourceFactory(module, remoteServiceProvider);
  }

  public static NotificationRemoteDataSource provideNotificationRemoteDataSource(
      NotificationModule instance, RemoteService remoteService) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here rather than later where the data source is used.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRemoteDataSource(remoteService));
  }
}
