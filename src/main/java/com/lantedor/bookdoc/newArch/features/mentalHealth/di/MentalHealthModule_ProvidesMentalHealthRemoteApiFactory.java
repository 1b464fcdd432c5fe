/*
 * Supplies a MentalHealthRemoteApi by handing a BookdocApi from its provider to
 * MentalHealthModule.providesMentalHealthRemoteApi. It is the first link in the chain that later
 * builds the container data source. The module is fixed at construction, and the BookdocApi is
 * requested on every get.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di;

import com.lantedor.bookdoc.newArch.dagger.BookdocApi;
import com.lantedor.bookdoc.newArch.data.remote.mentalHealth.MentalHealthRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MentalHealthModule_ProvidesMentalHealthRemoteApiFactory implements Factory<MentalHealthRemoteApi> {
  private final MentalHealthModule module;

  private final Provider<BookdocApi> bookDocApiProvider;

  public MentalHealthModule_ProvidesMentalHealthRemoteApiFactory(MentalHealthModule module,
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
    // checkNotNullFromProvides turns a null result from the module into an immediate
    // NullPointerException, so no null API can reach the data source built from it.
    return Preconditions.checkNotNullFromProvides(instance.providesMentalHealthRemoteApi(bookDocApi));
  }
}
