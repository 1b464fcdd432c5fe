/*
 * Supplies a FitbitRemoteApi on each get() by passing a BookdocApi, fetched fresh from its
 * provider, to FitbitModule.providesFitbitRemoteApi. The static create method and the static
 * providesFitbitRemoteApi helper let callers build the factory or run the provision directly, and
 * a null result from the module fails through Preconditions.checkNotNullFromProvides instead of
 * being returned.
 */
package com.lantedor.bookdoc.oldArch.activ.fitbit;

import com.lantedor.bookdoc.newArch.dagger.BookdocApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FitbitModule_ProvidesFitbitRemoteApiFactory
    implements Factory<FitbitRemoteApi> {
  private final FitbitModule module;

  private final Provider<BookdocApi> bookdocApiProvider;

  public FitbitModule_ProvidesFitbitRemoteApiFactory(
      FitbitModule module, Provider<BookdocApi> bookdocApiProvider) {
    this.module = module;
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public FitbitRemoteApi get() {
    return providesFitbitRemoteApi(module, bookdocApiProvider.get());
  }

  public static FitbitModule_ProvidesFitbitRemoteApiFactory create(
      FitbitModule module, Provider<BookdocApi> bookdocApiProvider) {
    return new FitbitModule_ProvidesFitbitRemoteApiFactory(module, bookdocApiProvider);
  }

  public static FitbitRemoteApi providesFitbitRemoteApi(
      FitbitModule instance, BookdocApi bookdocApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesFitbitRemoteApi(bookdocApi));
  }
}
