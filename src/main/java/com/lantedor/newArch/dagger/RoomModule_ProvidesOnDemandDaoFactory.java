/*
 * Resolves an OnDemandDao. get pulls the ApplicationDatabase from its provider, then the static
 * providesOnDemandDao calls the RoomModule method and rejects a null result.
 */
package com.lantedor.newArch.dagger;

import com.lantedor.newArch.data.local.ApplicationDatabase;
import com.lantedor.newArch.data.local.dao.OnDemandDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvidesOnDemandDaoFactory implements Factory<OnDemandDao> {
  /**
   * module supplies the DAO method, and databaseProvider is read once per get call.
   */
  private final RoomModule module;

  private final Provider<ApplicationDatabase> databaseProvider;

  private RoomModule_ProvidesOnDemandDaoFactory(RoomModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OnDemandDao get() {
    return providesOnDemandDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesOnDemandDaoFactory create(RoomModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    return new RoomModule_ProvidesOnDemandDaoFactory(module, databaseProvider);
  }

  public static OnDemandDao providesOnDemandDao(RoomModule instance,
      ApplicationDatabase database) {
    // If RoomModule.providesOnDemandDao returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesOnDemandDao(database));
  }
}
