/*
 * Supplies a HealthDataRemoteApi. Each get call reads a BookdocApi from its provider and passes it
 * to HealthDataModule.Companion.provideHealthDataRemoteApi.
 */
package com.lantedor.newArch.dagger;

import com.lantedor.newArch.data.remote.healthdata.HealthDataRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HealthDataModule_Companion_ProvideHealthDataRemoteApiFactory implements Factory<HealthDataRemoteApi> {
  private final Provider<BookdocApi> bookdocApiProvider;

  private HealthDataModule_Companion_ProvideHealthDataRemoteApiFactory(
      Provider<BookdocApi> bookdocApiProvider) {
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public HealthDataRemoteApi get() {
    // Nothing is cached, so each get makes a fresh provider lookup and module call.
    return provideHealthDataRemoteApi(bookdocApiProvider.get());
  }

  public static HealthDataModule_Companion_ProvideHealthDataRemoteApiFactory create(
      Provider<BookdocApi> bookdocApiProvider) {
    return new HealthDataModule_Companion_ProvideHealthDataRemoteApiFactory(bookdocApiProvider);
  }

  public static HealthDataRemoteApi provideHealthDataRemoteApi(BookdocApi bookdocApi) {
    // A null from the module method throws here, so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(HealthDataModule.Companion.provideHealthDataRemoteApi(bookdocApi));
  }
}
