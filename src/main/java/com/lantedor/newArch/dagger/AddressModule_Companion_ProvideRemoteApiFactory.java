/*
 * Supplies an AddressRemoteApi. Each get call pulls a BookdocApi from its provider and passes it
 * to AddressModule.Companion.provideRemoteApi.
 */
package com.lantedor.newArch.dagger;

import com.lantedor.newArch.data.remote.address.AddressRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddressModule_Companion_ProvideRemoteApiFactory implements Factory<AddressRemoteApi> {
  private final Provider<BookdocApi> bookdocApiProvider;

  private AddressModule_Companion_ProvideRemoteApiFactory(Provider<BookdocApi> bookdocApiProvider) {
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public AddressRemoteApi get() {
    // The provider is asked again on every call, so whether BookdocApi instances are shared
    // depends on the provider passed to create.
    return provideRemoteApi(bookdocApiProvider.get());
  }

  public static AddressModule_Companion_ProvideRemoteApiFactory create(
      Provider<BookdocApi> bookdocApiProvider) {
    return new AddressModule_Companion_ProvideRemoteApiFactory(bookdocApiProvider);
  }

  public static AddressRemoteApi provideRemoteApi(BookdocApi bookdocApi) {
    // A null result from the module method raises an exception instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(AddressModule.Companion.provideRemoteApi(bookdocApi));
  }
}
