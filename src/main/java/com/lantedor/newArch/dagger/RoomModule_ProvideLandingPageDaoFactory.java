/*
 * Supplies a LandingPageDao on demand: get takes the ApplicationDatabase from its provider and
 * hands it to the RoomModule method. Instances come only from create.
 */
package com.lantedor.newArch.dagger;

import com.lantedor.newArch.data.local.ApplicationDatabase;
import com.lantedor.newArch.data.local.dao.LandingPageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideLandingPageDaoFactory implements Factory<LandingPageDao> {
  private final RoomModule module;

  private final Provider<ApplicationDatabase> databaseProvider;

  private RoomModule_ProvideLandingPageDaoFactory(RoomModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LandingPageDao get() {
    // The database is fetched from its provider on every call. How often it is built depends on
    // that provider, not on this class.
    return provideLandingPageDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideLandingPageDaoFactory create(RoomModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    return new RoomModule_ProvideLandingPageDaoFactory(module, databaseProvider);
  }

  public static LandingPageDao provideLandingPageDao(RoomModule instance,
      ApplicationDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never get a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideLandingPageDao(database));
  }
}
