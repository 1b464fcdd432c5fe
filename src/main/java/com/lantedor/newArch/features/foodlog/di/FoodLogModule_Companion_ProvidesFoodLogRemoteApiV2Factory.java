/*
 * Adapts FoodLogModule.Companion.providesFoodLogRemoteApiV2 to the Factory interface, taking its
 * BookdocApiV2 argument from the stored provider on every get. The module's return value is
 * checked by checkNotNullFromProvides, which throws a NullPointerException rather than letting
 * null reach an injection site.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.dagger.BookdocApiV2;
import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FoodLogModule_Companion_ProvidesFoodLogRemoteApiV2Factory implements Factory<FoodLogRemoteApiV2> {
  /**
   * Kept as a Provider so the BookdocApiV2 is looked up on each get call instead of being fixed
   * when the factory is created.
   */
  private final Provider<BookdocApiV2> bookdocApiV2Provider;

  private FoodLogModule_Companion_ProvidesFoodLogRemoteApiV2Factory(
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    this.bookdocApiV2Provider = bookdocApiV2Provider;
  }

  @Override
  public FoodLogRemoteApiV2 get() {
    return providesFoodLogRemoteApiV2(bookdocApiV2Provider.get());
  }

  public static FoodLogModule_Companion_ProvidesFoodLogRemoteApiV2Factory create(
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    return new FoodLogModule_Companion_ProvidesFoodLogRemoteApiV2Factory(bookdocApiV2Provider);
  }

  public static FoodLogRemoteApiV2 providesFoodLogRemoteApiV2(BookdocApiV2 bookdocApiV2) {
    return Preconditions.checkNotNullFromProvides(FoodLogModule.Companion.providesFoodLogRemoteApiV2(bookdocApiV2));
  }
}
