/*
 * Hands out the LandingPageDao that RoomModule.provideLandingPageDao obtains from an
 * ApplicationDatabase. get() resolves the database from its provider and passes it through the
 * static helper, which rejects a null DAO.
 */
package com.lantedor.bookdoc.newArch.dagger;

import com.lantedor.bookdoc.newArch.data.local.ApplicationDatabase;
import com.lantedor.bookdoc.newArch.data.local.dao.LandingPageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomModule_ProvideLandingPageDaoFactory implements Factory<LandingPageDao> {
  private final RoomModule module;

  // The DAO is obtained from this database, so its provider has to be able to build the database,
  // which requires a Context.
  private final Provider<ApplicationDatabase> databaseProvider;

  public RoomModule_ProvideLandingPageDaoFactory(RoomModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LandingPageDao get() {
    // Each call resolves the database and calls the module again.
    return provideLandingPageDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideLandingPageDaoFactory create(RoomModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    return new RoomModule_ProvideLandingPageDaoFactory(module, databaseProvider);
  }

  public static LandingPageDao provideLandingPageDao(RoomModule instance,
      ApplicationDatabase database) {
    // Throws NullPointerException if the module returns a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideLandingPageDao(database));
  }
}
