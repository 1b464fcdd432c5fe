/*
 * Builds the ApplicationDatabase by taking a Context from its provider and passing it to
 * RoomModule.provideRoomDatabase. The DAO factories take a Provider<ApplicationDatabase> as their
 * source.
 */
package com.lantedor.newArch.dagger;

import android.content.Context;

import com.lantedor.newArch.data.local.ApplicationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideRoomDatabaseFactory implements Factory<ApplicationDatabase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  private RoomModule_ProvideRoomDatabaseFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationDatabase get() {
    // Each get calls the module method again with a fresh Context lookup, because this class keeps
    // no instance between calls.
    return provideRoomDatabase(module, contextProvider.get());
  }

  public static RoomModule_ProvideRoomDatabaseFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideRoomDatabaseFactory(module, contextProvider);
  }

  public static ApplicationDatabase provideRoomDatabase(RoomModule instance, Context context) {
    // A null database from the module makes checkNotNullFromProvides throw instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDatabase(context));
  }
}
