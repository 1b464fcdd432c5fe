/*
 * Supplies a NotificationRepository on demand. get asks the stored provider for a
 * NotificationRemoteDataSource and hands it to the NotificationModule's provide method through the
 * static helper, which refuses a null result. create and the constructor only keep references, so
 * nothing is built until get is called, and every get call invokes the module method again.
 */
package com.lantedor.bookdoc.newArch.features.notifications.di;

import com.lantedor.bookdoc.newArch.data.remote.notifications.NotificationRemoteDataSource;
import com.lantedor.bookdoc.newArch.data.repository.notifications.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvidesNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final NotificationModule module;

  private final Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider;

  public NotificationModule_ProvidesNotificationRepositoryFactory(NotificationModule module,
      Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider) {
    this.module = module;
    this.notificationRemoteDataSourceProvider = notificationRemoteDataSourceProvider;
  }

  @Override
  public NotificationRepository get() {
    // The data source is obtained on every call, so whatever scope its provider has decides
    // whether repositories built here share one data source or each get their own.
    return providesNotificationRepository(module, notificationRemoteDataSourceProvider.get());
  }

  public static NotificationModule_ProvidesNotificationRepositoryFactory create(
      NotificationModule module,
      Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider) {
    return new NotificationModule_ProvidesNotificationRepositoryFactory(module, notificationRemoteDataSourceProvider);
  }

  public static NotificationRepository providesNotificationRepository(NotificationModule instance,
      NotificationRemoteDataSource notificationRemoteDataSource) {
    // A null return from the module method throws a NullPointerException here instead of passing a
    // null repository to the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationRepository(notificationRemoteDataSource));
  }
}
