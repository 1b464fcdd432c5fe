/*
 * Supplies the ApplicationDatabase to Dagger by passing a Context to
 * RoomModule.provideRoomDatabase. get() calls the module on every call through the static helper.
 * The DAO factories depend on this binding.
 */
package com.lantedor.bookdoc.newArch.dagger;

import android.content.Context;

import com.lantedor.bookdoc.newArch.data.local.ApplicationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomModule_ProvideRoomDatabaseFactory implements Factory<ApplicationDatabase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideRoomDatabaseFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationDatabase get() {
    // Whether repeated calls share one database is not decided here; this get() calls the module
    // each time.
    return provideRoomDatabase(module, contextProvider.get());
  }

  public static RoomModule_ProvideRoomDatabaseFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideRoomDatabaseFactory(module, contextProvider);
  }

  public static ApplicationDatabase provideRoomDatabase(RoomModule instance, Context context) {
    // A null database from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDatabase(context));
  }
}
