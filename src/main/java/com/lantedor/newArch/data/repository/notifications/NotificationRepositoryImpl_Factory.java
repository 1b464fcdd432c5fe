/*
 * Gives Dagger a way to build NotificationRepositoryImpl: create stores a Provider of
 * NotificationDataSource, and each get() resolves it and constructs a new repository through
 * newInstance.
 */
package com.lantedor.newArch.data.repository.notifications;

import com.lantedor.newArch.data.remote.notifications.NotificationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<NotificationDataSource> notificationRemoteDataSourceProvider;

  private NotificationRepositoryImpl_Factory(
      Provider<NotificationDataSource> notificationRemoteDataSourceProvider) {
    this.notificationRemoteDataSourceProvider = notificationRemoteDataSourceProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    return newInstance(notificationRemoteDataSourceProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(
      Provider<NotificationDataSource> notificationRemoteDataSourceProvider) {
    return new NotificationRepositoryImpl_Factory(notificationRemoteDataSourceProvider);
  }

  // Static, so callers that already hold a NotificationDataSource can build the repository without
  // a Provider; get() routes through here too, so both paths use the same constructor call.
  public static NotificationRepositoryImpl newInstance(
      NotificationDataSource notificationRemoteDataSource) {
    return new NotificationRepositoryImpl(notificationRemoteDataSource);
  }
}
