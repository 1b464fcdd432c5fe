/*
 * Builds NotificationLocalDataSource objects for Dagger by pulling a NotificationDao from a stored
 * provider whenever get is called; create wraps the provider, and newInstance is the static path
 * that does the actual construction.
 */
package com.lantedor.newArch.data.remote.notifications;

import com.lantedor.newArch.data.local.dao.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationLocalDataSource_Factory implements Factory<NotificationLocalDataSource> {
  private final Provider<NotificationDao> daoProvider;

  /**
   * Private, so create is the only way to obtain a factory, and the provider is kept for the
   * factory's whole life.
   */
  private NotificationLocalDataSource_Factory(Provider<NotificationDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public NotificationLocalDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static NotificationLocalDataSource_Factory create(Provider<NotificationDao> daoProvider) {
    return new NotificationLocalDataSource_Factory(daoProvider);
  }

  public static NotificationLocalDataSource newInstance(NotificationDao dao) {
    return new NotificationLocalDataSource(dao);
  }
}
