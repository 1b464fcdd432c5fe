/*
 * Builds NutritionCoachController objects from two injected dependencies, a booking repository and
 * a HealthCoachBooking DataStore, plus a coroutine context and dispatcher given at call time.
 * create only stores the providers. get resolves both providers on each call and passes them with
 * the runtime arguments to newInstance, which calls the controller constructor.
 */
package com.lantedor.newArch.features.foodlog;

import androidx.datastore.core.DataStore;

import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingRepository;
import com.lantedor.protobuf.HealthCoachBooking;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NutritionCoachController_Factory {
  private final Provider<NutritionCoachBookingRepository> repositoryProvider;

  private final Provider<DataStore<HealthCoachBooking>> dataStoreProvider;

  private NutritionCoachController_Factory(
      Provider<NutritionCoachBookingRepository> repositoryProvider,
      Provider<DataStore<HealthCoachBooking>> dataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Not a Dagger Factory, since get takes arguments; callers reach it through
   * NutritionCoachControllerFactory_Impl, whose create forwards its two parameters here.
   */
  public NutritionCoachController get(CoroutineContext parentContext,
      CoroutineDispatcher coroutineDispatcher) {
    return newInstance(repositoryProvider.get(), dataStoreProvider.get(), parentContext, coroutineDispatcher);
  }

  public static NutritionCoachController_Factory create(
      Provider<NutritionCoachBookingRepository> repositoryProvider,
      Provider<DataStore<HealthCoachBooking>> dataStoreProvider) {
    return new NutritionCoachController_Factory(repositoryProvider, dataStoreProvider);
  }

  public static NutritionCoachController newInstance(
      NutritionCoachBookingRepository repository, DataStore<HealthCoachBooking> dataStore,
      CoroutineContext parentContext, CoroutineDispatcher coroutineDispatcher) {
    return new NutritionCoachController(repository, dataStore, parentContext, coroutineDispatcher);
  }
}
