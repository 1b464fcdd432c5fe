/*
 * Produces ActivRemoteApi for Dagger by passing a BookdocApi to ActivModule's companion provider
 * method. get resolves the BookdocApi provider and delegates to provideActivRemoteApi, which
 * enforces a non-null result.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.dagger.BookdocApi;
import com.lantedor.newArch.data.remote.activ.ActivRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivModule_Companion_ProvideActivRemoteApiFactory implements Factory<ActivRemoteApi> {
  private final Provider<BookdocApi> bookdocApiProvider;

  private ActivModule_Companion_ProvideActivRemoteApiFactory(
      Provider<BookdocApi> bookdocApiProvider) {
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public ActivRemoteApi get() {
    return provideActivRemoteApi(bookdocApiProvider.get());
  }

  public static ActivModule_Companion_ProvideActivRemoteApiFactory create(
      Provider<BookdocApi> bookdocApiProvider) {
    return new ActivModule_Companion_ProvideActivRemoteApiFactory(bookdocApiProvider);
  }

  public static ActivRemoteApi provideActivRemoteApi(BookdocApi bookdocApi) {
    // A null from the module method raises a NullPointerException at this point, because Dagger
    // does not allow a provides method to yield null unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(ActivModule.Companion.provideActivRemoteApi(bookdocApi));
  }
}
