/*
 * Exposes the CarnivalRemoteApi binding of HealthCarnivalModule.Companion as a Dagger factory.
 * create stores a BookdocApi provider. Each get takes a BookdocApi from that provider and passes
 * it to the static providesCarnivalRemoteApi, which delegates to the companion's method of the
 * same name.
 */
package com.lantedor.newArch.features.healthCarnival.di;

import com.lantedor.newArch.dagger.BookdocApi;
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HealthCarnivalModule_Companion_ProvidesCarnivalRemoteApiFactory implements Factory<CarnivalRemoteApi> {
  private final Provider<BookdocApi> bookdocApiProvider;

  private HealthCarnivalModule_Companion_ProvidesCarnivalRemoteApiFactory(
      Provider<BookdocApi> bookdocApiProvider) {
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public CarnivalRemoteApi get() {
    return providesCarnivalRemoteApi(bookdocApiProvider.get());
  }

  public static HealthCarnivalModule_Companion_ProvidesCarnivalRemoteApiFactory create(
      Provider<BookdocApi> bookdocApiProvider) {
    return new HealthCarnivalModule_Companion_ProvidesCarnivalRemoteApiFactory(bookdocApiProvider);
  }

  public static CarnivalRemoteApi providesCarnivalRemoteApi(BookdocApi bookdocApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null API therefore fails here, not later in the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(HealthCarnivalModule.Companion.providesCarnivalRemoteApi(bookdocApi));
  }
}
