/*
 * Produces a CachedChallengeDetailsDao from an ApplicationDatabase supplied by a provider, and
 * leaves construction to RoomModule.providesChallengeDetailsDao. The private constructor forces
 * creation through create, and get resolves the database only when it is called.
 */
package com.lantedor.newArch.dagger;

import com.lantedor.newArch.data.local.ApplicationDatabase;
import com.lantedor.newArch.data.local.dao.CachedChallengeDetailsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds only the module and the database provider. No DAO is cached, so each get yields whatever
 * the module method returns for that call.
 */
public final class RoomModule_ProvidesChallengeDetailsDaoFactory implements Factory<CachedChallengeDetailsDao> {
  private final RoomModule module;

  private final Provider<ApplicationDatabase> databaseProvider;

  private RoomModule_ProvidesChallengeDetailsDaoFactory(RoomModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CachedChallengeDetailsDao get() {
    return providesChallengeDetailsDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesChallengeDetailsDaoFactory create(RoomModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    return new RoomModule_ProvidesChallengeDetailsDaoFactory(module, databaseProvider);
  }

  public static CachedChallengeDetailsDao providesChallengeDetailsDao(RoomModule instance,
      ApplicationDatabase database) {
    // Static, so a caller holding a module and a database can get the DAO without a factory. A
    // null result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesChallengeDetailsDao(database));
  }
}
