/*
 * Supplies the version-two AddressRemoteApiV2. Each get call reads a BookdocApiV2 from its
 * provider and hands it to AddressModule.Companion.provideRemoteApiV2.
 */
package com.lantedor.newArch.dagger;

import com.lantedor.newArch.data.remote.address.AddressRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddressModule_Companion_ProvideRemoteApiV2Factory implements Factory<AddressRemoteApiV2> {
  /**
   * This provider has the V2 client type, which keeps this factory separate from the BookdocApi
   * one used by the plain address API.
   */
  private final Provider<BookdocApiV2> bookdocApiV2Provider;

  private AddressModule_Companion_ProvideRemoteApiV2Factory(
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    this.bookdocApiV2Provider = bookdocApiV2Provider;
  }

  @Override
  public AddressRemoteApiV2 get() {
    // Every get repeats the provider lookup and the module call, with no caching here.
    return provideRemoteApiV2(bookdocApiV2Provider.get());
  }

  public static AddressModule_Companion_ProvideRemoteApiV2Factory create(
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    return new AddressModule_Companion_ProvideRemoteApiV2Factory(bookdocApiV2Provider);
  }

  public static AddressRemoteApiV2 provideRemoteApiV2(BookdocApiV2 bookdocApiV2) {
    // A null from the module method raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(AddressModule.Companion.provideRemoteApiV2(bookdocApiV2));
  }
}
