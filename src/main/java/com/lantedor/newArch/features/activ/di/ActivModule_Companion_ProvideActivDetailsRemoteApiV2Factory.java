/*
 * Produces ActivDetailsRemoteApiV2 for Dagger by delegating to the companion method on ActivModule
 * with a BookdocApiV2 value. get resolves that value from its provider, and the static method
 * calls the module and rejects a null result.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.dagger.BookdocApiV2;
import com.lantedor.newArch.features.activ.details.remote.ActivDetailsRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivModule_Companion_ProvideActivDetailsRemoteApiV2Factory implements Factory<ActivDetailsRemoteApiV2> {
  private final Provider<BookdocApiV2> bookdocApiV2Provider;

  private ActivModule_Companion_ProvideActivDetailsRemoteApiV2Factory(
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    this.bookdocApiV2Provider = bookdocApiV2Provider;
  }

  @Override
  public ActivDetailsRemoteApiV2 get() {
    // The BookdocApiV2 is fetched from its provider on every call, so the module method runs once
    // per get, and the resulting API is shared only if a caller caches it.
    return provideActivDetailsRemoteApiV2(bookdocApiV2Provider.get());
  }

  public static ActivModule_Companion_ProvideActivDetailsRemoteApiV2Factory create(
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    return new ActivModule_Companion_ProvideActivDetailsRemoteApiV2Factory(bookdocApiV2Provider);
  }

  public static ActivDetailsRemoteApiV2 provideActivDetailsRemoteApiV2(
      BookdocApiV2 bookdocApiV2) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing API fails here instead of later inside a consumer.
    return Preconditions.checkNotNullFromProvides(ActivModule.Companion.provideActivDetailsRemoteApiV2(bookdocApiV2));
  }
}
