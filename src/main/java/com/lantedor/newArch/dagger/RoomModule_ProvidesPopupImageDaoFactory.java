/*
 * Supplies PopupImageDao instances by combining a RoomModule with a provider of
 * ApplicationDatabase. Each get looks up the database, passes it to the module and null-checks the
 * result.
 */
package com.lantedor.newArch.dagger;

import com.lantedor.newArch.data.local.ApplicationDatabase;
import com.lantedor.newArch.data.local.dao.PopupImageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvidesPopupImageDaoFactory implements Factory<PopupImageDao> {
  private final RoomModule module;

  private final Provider<ApplicationDatabase> databaseProvider;

  private RoomModule_ProvidesPopupImageDaoFactory(RoomModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PopupImageDao get() {
    return providesPopupImageDao(module, databaseProvider.get());
  }

  /**
   * Public entry point for building the factory, since the constructor is private.
   */
  public static RoomModule_ProvidesPopupImageDaoFactory create(RoomModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    return new RoomModule_ProvidesPopupImageDaoFactory(module, databaseProvider);
  }

  public static PopupImageDao providesPopupImageDao(RoomModule instance,
      ApplicationDatabase database) {
    // Works without a factory instance. A null DAO from the module causes NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPopupImageDao(database));
  }
}
