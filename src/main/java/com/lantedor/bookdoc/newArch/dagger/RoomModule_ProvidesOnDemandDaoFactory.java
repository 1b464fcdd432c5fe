/*
 * Hands out the OnDemandDao that RoomModule.providesOnDemandDao obtains from an
 * ApplicationDatabase. get() resolves the database and forwards it through the static helper,
 * which rejects a null DAO.
 */
package com.lantedor.bookdoc.newArch.dagger;

import com.lantedor.bookdoc.newArch.data.local.ApplicationDatabase;
import com.lantedor.bookdoc.newArch.data.local.dao.OnDemandDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomModule_ProvidesOnDemandDaoFactory implements Factory<OnDemandDao> {
  private final RoomModule module;

  // The same database binding also backs the landing-page DAO factory.
  private final Provider<ApplicationDatabase> databaseProvider;

  public RoomModule_ProvidesOnDemandDaoFactory(RoomModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OnDemandDao get() {
    // Resolves the database and calls the module again on every call; nothing is cached in this
    // class.
    return providesOnDemandDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesOnDemandDaoFactory create(RoomModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    return new RoomModule_ProvidesOnDemandDaoFactory(module, databaseProvider);
  }

  public static OnDemandDao providesOnDemandDao(RoomModule instance, ApplicationDatabase database) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesOnDemandDao(database));
  }
}
