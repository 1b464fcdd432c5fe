/*
 * Supplies an Android Context. Each get call passes the BookDocApp instance from its provider to
 * AppModule.Companion.provideContext.
 */
package com.lantedor.newArch.dagger;

import android.content.Context;

import com.lantedor.BookDocApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<BookDocApp> bookDocAppProvider;

  private AppModule_Companion_ProvideContextFactory(Provider<BookDocApp> bookDocAppProvider) {
    this.bookDocAppProvider = bookDocAppProvider;
  }

  @Override
  public Context get() {
    // No Context is cached here, so each get reaches both the app provider and the module method
    // again.
    return provideContext(bookDocAppProvider.get());
  }

  public static AppModule_Companion_ProvideContextFactory create(
      Provider<BookDocApp> bookDocAppProvider) {
    return new AppModule_Companion_ProvideContextFactory(bookDocAppProvider);
  }

  public static Context provideContext(BookDocApp bookDocApp) {
    // If the module method returns null, this throws instead of handing out a null Context.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideContext(bookDocApp));
  }
}
