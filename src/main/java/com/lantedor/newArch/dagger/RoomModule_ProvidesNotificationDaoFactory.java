/*
 * Yields a NotificationDao by asking its provider for the ApplicationDatabase and passing it to
 * RoomModule.providesNotificationDao, then null-checks the result.
 */
package com.lantedor.newArch.dagger;

import com.lantedor.newArch.data.local.ApplicationDatabase;
import com.lantedor.newArch.data.local.dao.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvidesNotificationDaoFactory implements Factory<NotificationDao> {
  private final RoomModule module;

  private final Provider<ApplicationDatabase> databaseProvider;

  /**
   * Private, so instances come only from create, which takes the same two inputs.
   */
  private RoomModule_ProvidesNotificationDaoFactory(RoomModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationDao get() {
    // The database is resolved here rather than in the constructor, so the database provider is
    // not touched until a DAO is first requested.
    return providesNotificationDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesNotificationDaoFactory create(RoomModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    return new RoomModule_ProvidesNotificationDaoFactory(module, databaseProvider);
  }

  public static NotificationDao providesNotificationDao(RoomModule instance,
      ApplicationDatabase database) {
    // checkNotNullFromProvides raises NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationDao(database));
  }
}
