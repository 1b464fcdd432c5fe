/*
 * Produces ActivRemoteApiV2 for Dagger from a BookdocApiV2 via ActivModule's companion method. It
 * is the counterpart of the ActivRemoteApi factory but takes the V2 dependency. get resolves the
 * provider and delegates to the static method, which null-checks the result.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.dagger.BookdocApiV2;
import com.lantedor.newArch.data.remote.activ.ActivRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivModule_Companion_ProvideActivRemoteApiV2Factory implements Factory<ActivRemoteApiV2> {
  private final Provider<BookdocApiV2> bookdocApiV2Provider;

  private ActivModule_Companion_ProvideActivRemoteApiV2Factory(
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    this.bookdocApiV2Provider = bookdocApiV2Provider;
  }

  @Override
  public ActivRemoteApiV2 get() {
    return provideActivRemoteApiV2(bookdocApiV2Provider.get());
  }

  public static ActivModule_Companion_ProvideActivRemoteApiV2Factory create(
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    return new ActivModule_Companion_ProvideActivRemoteApiV2Factory(bookdocApiV2Provider);
  }

  public static ActivRemoteApiV2 provideActivRemoteApiV2(BookdocApiV2 bookdocApiV2) {
    // The module result is checked right away, so a null surfaces as a NullPointerException here
    // and never reaches code that injects ActivRemoteApiV2.
    return Preconditions.checkNotNullFromProvides(ActivModule.Companion.provideActivRemoteApiV2(bookdocApiV2));
  }
}
