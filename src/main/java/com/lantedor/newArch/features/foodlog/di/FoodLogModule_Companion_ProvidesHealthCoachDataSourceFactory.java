/*
 * Provides the DataStore of HealthCoachBooking records by passing the Context from its provider to
 * FoodLogModule.Companion.providesHealthCoachDataSource. get calls that module method every time,
 * so whether repeated calls share one DataStore depends on the module method and on any scope
 * applied to this binding. A null return is rejected by checkNotNullFromProvides with a
 * NullPointerException.
 */
package com.lantedor.newArch.features.foodlog.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.lantedor.protobuf.HealthCoachBooking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FoodLogModule_Companion_ProvidesHealthCoachDataSourceFactory implements Factory<DataStore<HealthCoachBooking>> {
  private final Provider<Context> contextProvider;

  private FoodLogModule_Companion_ProvidesHealthCoachDataSourceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<HealthCoachBooking> get() {
    return providesHealthCoachDataSource(contextProvider.get());
  }

  public static FoodLogModule_Companion_ProvidesHealthCoachDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new FoodLogModule_Companion_ProvidesHealthCoachDataSourceFactory(contextProvider);
  }

  public static DataStore<HealthCoachBooking> providesHealthCoachDataSource(Context context) {
    return Preconditions.checkNotNullFromProvides(FoodLogModule.Companion.providesHealthCoachDataSource(context));
  }
}
