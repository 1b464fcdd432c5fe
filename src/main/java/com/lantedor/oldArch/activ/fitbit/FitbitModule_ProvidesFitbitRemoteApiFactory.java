/*
 * Supplies FitbitRemoteApi instances to the dependency graph: get() takes a BookdocApi from its
 * provider on each call and passes it to the module's providesFitbitRemoteApi. The static create()
 * builds the factory, and the static providesFitbitRemoteApi() wraps the module call in a null
 * check.
 */
package com.lantedor.oldArch.activ.fitbit;

import com.lantedor.newArch.dagger.BookdocApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FitbitModule_ProvidesFitbitRemoteApiFactory implements Factory<FitbitRemoteApi> {
  private final FitbitModule module;

  private final Provider<BookdocApi> bookdocApiProvider;

  private FitbitModule_ProvidesFitbitRemoteApiFactory(FitbitModule module,
      Provider<BookdocApi> bookdocApiProvider) {
    this.module = module;
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public FitbitRemoteApi get() {
    return providesFitbitRemoteApi(module, bookdocApiProvider.get());
  }

  public static FitbitModule_ProvidesFitbitRemoteApiFactory create(FitbitModule module,
      Provider<BookdocApi> bookdocApiProvider) {
    return new FitbitModule_ProvidesFitbitRemoteApiFactory(module, bookdocApiProvider);
  }

  public static FitbitRemoteApi providesFitbitRemoteApi(FitbitModule instance,
      BookdocApi bookdocApi) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() never
    // receive a null FitbitRemoteApi.
    return Preconditions.checkNotNullFromProvides(instance.providesFitbitRemoteApi(bookdocApi));
  }
}
