/*
 * Exposes the CarnivalRemoteApiV2 binding of HealthCarnivalModule.Companion as a Dagger factory;
 * this is the same type HealthCarnivalViewModel_Factory takes a provider for. create keeps a
 * BookdocApiV2 provider. Each get resolves it and passes the result through the static
 * providesCarnivalRemoteApiV2 to the companion method.
 */
package com.lantedor.newArch.features.healthCarnival.di;

import com.lantedor.newArch.dagger.BookdocApiV2;
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HealthCarnivalModule_Companion_ProvidesCarnivalRemoteApiV2Factory implements Factory<CarnivalRemoteApiV2> {
  private final Provider<BookdocApiV2> bookdocApiV2Provider;

  private HealthCarnivalModule_Companion_ProvidesCarnivalRemoteApiV2Factory(
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    this.bookdocApiV2Provider = bookdocApiV2Provider;
  }

  @Override
  public CarnivalRemoteApiV2 get() {
    return providesCarnivalRemoteApiV2(bookdocApiV2Provider.get());
  }

  public static HealthCarnivalModule_Companion_ProvidesCarnivalRemoteApiV2Factory create(
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    return new HealthCarnivalModule_Companion_ProvidesCarnivalRemoteApiV2Factory(bookdocApiV2Provider);
  }

  public static CarnivalRemoteApiV2 providesCarnivalRemoteApiV2(BookdocApiV2 bookdocApiV2) {
    // If the companion method returns null, checkNotNullFromProvides throws a NullPointerException
    // immediately, so no null CarnivalRemoteApiV2 is ever handed to a view model.
    return Preconditions.checkNotNullFromProvides(HealthCarnivalModule.Companion.providesCarnivalRemoteApiV2(bookdocApiV2));
  }
}
