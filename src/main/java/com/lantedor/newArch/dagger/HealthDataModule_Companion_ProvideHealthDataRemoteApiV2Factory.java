/*
 * Supplies the HealthDataRemoteApiV2. Each get call obtains a BookdocApiV2 from its provider and
 * hands it to HealthDataModule.Companion.provideHealthDataRemoteApiV2.
 */
package com.lantedor.newArch.dagger;

import com.lantedor.newArch.data.remote.healthdata.HealthDataRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HealthDataModule_Companion_ProvideHealthDataRemoteApiV2Factory implements Factory<HealthDataRemoteApiV2> {
  /**
   * This provider has the V2 client type, so this API is wired to BookdocApiV2 instead of
   * BookdocApi.
   */
  private final Provider<BookdocApiV2> bookdocApiV2Provider;

  private HealthDataModule_Companion_ProvideHealthDataRemoteApiV2Factory(
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    this.bookdocApiV2Provider = bookdocApiV2Provider;
  }

  @Override
  public HealthDataRemoteApiV2 get() {
    // Each call repeats the provider lookup and the module call, and nothing is stored between
    // calls.
    return provideHealthDataRemoteApiV2(bookdocApiV2Provider.get());
  }

  public static HealthDataModule_Companion_ProvideHealthDataRemoteApiV2Factory create(
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    return new HealthDataModule_Companion_ProvideHealthDataRemoteApiV2Factory(bookdocApiV2Provider);
  }

  public static HealthDataRemoteApiV2 provideHealthDataRemoteApiV2(BookdocApiV2 bookdocApiV2) {
    // A null result from the module method raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(HealthDataModule.Companion.provideHealthDataRemoteApiV2(bookdocApiV2));
  }
}
