/*
 * Wraps FoodLogModule.Companion.providesNutritionCoachBookingRemoteApiV2 in a Factory, feeding it
 * the BookdocApiV2 read from the stored provider on each get call.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.dagger.BookdocApiV2;
import com.lantedor.newArch.features.foodlog.remote.NutritionCoachBookingRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FoodLogModule_Companion_ProvidesNutritionCoachBookingRemoteApiV2Factory implements Factory<NutritionCoachBookingRemoteApiV2> {
  /**
   * Holds the BookdocApiV2 provider, which is resolved on each get call rather than when the
   * factory is built.
   */
  private final Provider<BookdocApiV2> bookdocApiProvider;

  private FoodLogModule_Companion_ProvidesNutritionCoachBookingRemoteApiV2Factory(
      Provider<BookdocApiV2> bookdocApiProvider) {
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public NutritionCoachBookingRemoteApiV2 get() {
    return providesNutritionCoachBookingRemoteApiV2(bookdocApiProvider.get());
  }

  public static FoodLogModule_Companion_ProvidesNutritionCoachBookingRemoteApiV2Factory create(
      Provider<BookdocApiV2> bookdocApiProvider) {
    return new FoodLogModule_Companion_ProvidesNutritionCoachBookingRemoteApiV2Factory(bookdocApiProvider);
  }

  public static NutritionCoachBookingRemoteApiV2 providesNutritionCoachBookingRemoteApiV2(
      BookdocApiV2 bookdocApi) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing API is reported at the point where this binding is requested.
    return Preconditions.checkNotNullFromProvides(FoodLogModule.Companion.providesNutritionCoachBookingRemoteApiV2(bookdocApi));
  }
}
