/*
 * Supplies a DataStore of HealthCoachBooking values to Dagger. get() takes a Context from the
 * injected provider and passes it, with the stored module instance, to the static
 * providesHealthCoachDataSource. That method calls the module's method and rejects a null result.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.lantedor.bookdoc.protobuf.HealthCoachBooking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewFoodLogModule_ProvidesHealthCoachDataSourceFactory implements Factory<DataStore<HealthCoachBooking>> {
  private final NewFoodLogModule module;

  private final Provider<Context> contextProvider;

  public NewFoodLogModule_ProvidesHealthCoachDataSourceFactory(NewFoodLogModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<HealthCoachBooking> get() {
    // The Context is resolved at each get() call rather than at construction, so each call runs
    // the module method again.
    return providesHealthCoachDataSource(module, contextProvider.get());
  }

  public static NewFoodLogModule_ProvidesHealthCoachDataSourceFactory create(NewFoodLogModule module,
      Provider<Context> contextProvider) {
    return new NewFoodLogModule_ProvidesHealthCoachDataSourceFactory(module, contextProvider);
  }

  public static DataStore<HealthCoachBooking> providesHealthCoachDataSource(NewFoodLogModule instance,
      Context context) {
    // checkNotNullFromProvides throws rather than passing a null DataStore on to the places that
    // inject it.
    return Preconditions.checkNotNullFromProvides(instance.providesHealthCoachDataSource(context));
  }
}
