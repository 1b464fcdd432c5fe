/*
 * Adapts MentalHealthModule's providesMentalHealthRemoteApi method to Dagger's Factory interface.
 * It holds the module instance plus a provider for BookdocApi. Each get() resolves a BookdocApi,
 * lets the module build the remote API from it, and rejects a null result.
 */
package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.dagger.BookdocApi;
import com.lantedor.newArch.data.remote.mentalHealth.MentalHealthRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MentalHealthModule_ProvidesMentalHealthRemoteApiFactory implements Factory<MentalHealthRemoteApi> {
  private final MentalHealthModule module;

  private final Provider<BookdocApi> bookDocApiProvider;

  private MentalHealthModule_ProvidesMentalHealthRemoteApiFactory(MentalHealthModule module,
      Provider<BookdocApi> bookDocApiProvider) {
    this.module = module;
    this.bookDocApiProvider = bookDocApiProvider;
  }

  @Override
  public MentalHealthRemoteApi get() {
    return providesMentalHealthRemoteApi(module, bookDocApiProvider.get());
  }

  public static MentalHealthModule_ProvidesMentalHealthRemoteApiFactory create(
      MentalHealthModule module, Provider<BookdocApi> bookDocApiProvider) {
    return new MentalHealthModule_ProvidesMentalHealthRemoteApiFactory(module, bookDocApiProvider);
  }

  public static MentalHealthRemoteApi providesMentalHealthRemoteApi(MentalHealthModule instance,
      BookdocApi bookDocApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive null here.
    return Preconditions.checkNotNullFromProvides(instance.providesMentalHealthRemoteApi(bookDocApi));
  }
}
