/*
 * Supplies OnDemandRemoteApi to the Dagger graph by asking TeleconsultOnDemandModule to build it
 * from a BookdocApi. Each get() pulls a BookdocApi from its provider and delegates to the static
 * helper, which calls the module method and rejects a null result.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.di;

import com.lantedor.bookdoc.newArch.dagger.BookdocApi;
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.OnDemandRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeleconsultOnDemandModule_ProvidesOnDemandRemoteApiFactory implements Factory<OnDemandRemoteApi> {
  private final TeleconsultOnDemandModule module;

  private final Provider<BookdocApi> bookdocApiProvider;

  public TeleconsultOnDemandModule_ProvidesOnDemandRemoteApiFactory(
      TeleconsultOnDemandModule module, Provider<BookdocApi> bookdocApiProvider) {
    this.module = module;
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public OnDemandRemoteApi get() {
    // Nothing is cached here, so every call runs the module method again.
    return providesOnDemandRemoteApi(module, bookdocApiProvider.get());
  }

  public static TeleconsultOnDemandModule_ProvidesOnDemandRemoteApiFactory create(
      TeleconsultOnDemandModule module, Provider<BookdocApi> bookdocApiProvider) {
    return new TeleconsultOnDemandModule_ProvidesOnDemandRemoteApiFactory(module, bookdocApiProvider);
  }

  public static OnDemandRemoteApi providesOnDemandRemoteApi(TeleconsultOnDemandModule instance,
      BookdocApi bookdocApi) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesOnDemandRemoteApi(bookdocApi));
  }
}
