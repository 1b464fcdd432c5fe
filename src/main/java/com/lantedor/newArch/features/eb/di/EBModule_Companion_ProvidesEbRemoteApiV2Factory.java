/*
 * Hands Dagger an EBRemoteApiV2 produced by EBModule.Companion.providesEbRemoteApiV2 from a
 * BookdocApiV2 object. get reads the BookdocApiV2 provider each time and routes the result through
 * the static providesEbRemoteApiV2 here. That method wraps the module call in a null check.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.dagger.BookdocApiV2;
import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EBModule_Companion_ProvidesEbRemoteApiV2Factory implements Factory<EBRemoteApiV2> {
  private final Provider<BookdocApiV2> bookdocApiV2Provider;

  private EBModule_Companion_ProvidesEbRemoteApiV2Factory(
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    this.bookdocApiV2Provider = bookdocApiV2Provider;
  }

  @Override
  public EBRemoteApiV2 get() {
    return providesEbRemoteApiV2(bookdocApiV2Provider.get());
  }

  public static EBModule_Companion_ProvidesEbRemoteApiV2Factory create(
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    return new EBModule_Companion_ProvidesEbRemoteApiV2Factory(bookdocApiV2Provider);
  }

  public static EBRemoteApiV2 providesEbRemoteApiV2(BookdocApiV2 bookdocApiV2) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches an
    // injection site as an EBRemoteApiV2.
    return Preconditions.checkNotNullFromProvides(EBModule.Companion.providesEbRemoteApiV2(bookdocApiV2));
  }
}
