/*
 * Exposes a ChallengeRemoteApi by handing the BookdocApi from its provider to the module's
 * providesCyclingRemoteApi. This is the first link of the cycling chain, because the data-source
 * factory in this package takes a ChallengeRemoteApi.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.di;

import com.lantedor.bookdoc.newArch.dagger.BookdocApi;
import com.lantedor.bookdoc.newArch.data.remote.cycling.ChallengeRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CyclingModule_ProvidesCyclingRemoteApiFactory implements Factory<ChallengeRemoteApi> {
  private final CyclingModule module;

  private final Provider<BookdocApi> bookDocApiProvider;

  public CyclingModule_ProvidesCyclingRemoteApiFactory(CyclingModule module,
      Provider<BookdocApi> bookDocApiProvider) {
    this.module = module;
    this.bookDocApiProvider = bookDocApiProvider;
  }

  @Override
  public ChallengeRemoteApi get() {
    // BookdocApi is fetched on every call, not when the factory is constructed.
    return providesCyclingRemoteApi(module, bookDocApiProvider.get());
  }

  public static CyclingModule_ProvidesCyclingRemoteApiFactory create(CyclingModule module,
      Provider<BookdocApi> bookDocApiProvider) {
    return new CyclingModule_ProvidesCyclingRemoteApiFactory(module, bookDocApiProvider);
  }

  public static ChallengeRemoteApi providesCyclingRemoteApi(CyclingModule instance,
      BookdocApi bookDocApi) {
    // A null return from the module method throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCyclingRemoteApi(bookDocApi));
  }
}
