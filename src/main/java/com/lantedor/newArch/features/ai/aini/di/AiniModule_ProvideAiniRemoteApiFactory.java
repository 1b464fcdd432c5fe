/*
 * Produces the AiniRemoteApi binding by calling the provides method on a held AiniModule instance.
 * It passes that method a BookdocApi taken from its provider. The same module object serves every
 * get call instead of being recreated.
 */
package com.lantedor.newArch.features.ai.aini.di;

import com.lantedor.newArch.dagger.BookdocApi;
import com.lantedor.newArch.features.ai.aini.remote.AiniRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AiniModule_ProvideAiniRemoteApiFactory implements Factory<AiniRemoteApi> {
  private final AiniModule module;

  private final Provider<BookdocApi> bookdocApiProvider;

  private AiniModule_ProvideAiniRemoteApiFactory(AiniModule module,
      Provider<BookdocApi> bookdocApiProvider) {
    this.module = module;
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public AiniRemoteApi get() {
    return provideAiniRemoteApi(module, bookdocApiProvider.get());
  }

  public static AiniModule_ProvideAiniRemoteApiFactory create(AiniModule module,
      Provider<BookdocApi> bookdocApiProvider) {
    return new AiniModule_ProvideAiniRemoteApiFactory(module, bookdocApiProvider);
  }

  public static AiniRemoteApi provideAiniRemoteApi(AiniModule instance, BookdocApi bookdocApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing API therefore fails here instead of later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAiniRemoteApi(bookdocApi));
  }
}
