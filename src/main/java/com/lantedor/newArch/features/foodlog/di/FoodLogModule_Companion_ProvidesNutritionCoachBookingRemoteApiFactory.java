/*
 * Adapts FoodLogModule.Companion.providesNutritionCoachBookingRemoteApi to a Factory of
 * NutritionCoachBookingRemoteApi. get resolves the BookdocApi provider and passes its value
 * straight to that module method on every call.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.dagger.BookdocApi;
import com.lantedor.newArch.features.foodlog.remote.NutritionCoachBookingRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FoodLogModule_Companion_ProvidesNutritionCoachBookingRemoteApiFactory implements Factory<NutritionCoachBookingRemoteApi> {
  private final Provider<BookdocApi> bookdocApiProvider;

  private FoodLogModule_Companion_ProvidesNutritionCoachBookingRemoteApiFactory(
      Provider<BookdocApi> bookdocApiProvider) {
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public NutritionCoachBookingRemoteApi get() {
    return providesNutritionCoachBookingRemoteApi(bookdocApiProvider.get());
  }

  public static FoodLogModule_Companion_ProvidesNutritionCoachBookingRemoteApiFactory create(
      Provider<BookdocApi> bookdocApiProvider) {
    return new FoodLogModule_Companion_ProvidesNutritionCoachBookingRemoteApiFactory(bookdocApiProvider);
  }

  public static NutritionCoachBookingRemoteApi providesNutritionCoachBookingRemoteApi(
      BookdocApi bookdocApi) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so consumers never receive null for this API.
    return Preconditions.checkNotNullFromProvides(FoodLogModule.Companion.providesNutritionCoachBookingRemoteApi(bookdocApi));
  }
}
