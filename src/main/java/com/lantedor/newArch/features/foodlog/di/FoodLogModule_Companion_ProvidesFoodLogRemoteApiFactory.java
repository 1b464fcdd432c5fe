/*
 * Adapts the FoodLogModule companion's providesFoodLogRemoteApi method to the Factory interface:
 * get resolves the BookdocApi provider and passes its value to that method. The result goes
 * through Preconditions.checkNotNullFromProvides, so a null return fails at once with a
 * NullPointerException instead of being injected.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.dagger.BookdocApi;
import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FoodLogModule_Companion_ProvidesFoodLogRemoteApiFactory implements Factory<FoodLogRemoteApi> {
  private final Provider<BookdocApi> bookdocApiProvider;

  private FoodLogModule_Companion_ProvidesFoodLogRemoteApiFactory(
      Provider<BookdocApi> bookdocApiProvider) {
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public FoodLogRemoteApi get() {
    return providesFoodLogRemoteApi(bookdocApiProvider.get());
  }

  public static FoodLogModule_Companion_ProvidesFoodLogRemoteApiFactory create(
      Provider<BookdocApi> bookdocApiProvider) {
    return new FoodLogModule_Companion_ProvidesFoodLogRemoteApiFactory(bookdocApiProvider);
  }

  /**
   * Because this method is static, the same null-checked module call can be made without creating
   * the factory.
   */
  public static FoodLogRemoteApi providesFoodLogRemoteApi(BookdocApi bookdocApi) {
    return Preconditions.checkNotNullFromProvides(FoodLogModule.Companion.providesFoodLogRemoteApi(bookdocApi));
  }
}
