/*
 * Builds an AtwRemoteApi on each get() call by resolving BookdocApi from its provider and passing
 * it to the module's providesAtwRemoteApi. create() wires up a factory, while the static method
 * serves callers that already hold a BookdocApi.
 */
package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.dagger.BookdocApi;
import com.lantedor.newArch.features.atw.remote.AtwRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Adapts AtwModule's instance provides method to Dagger's Factory interface; the module instance
 * is passed in because the method is not static.
 */
public final class AtwModule_ProvidesAtwRemoteApiFactory implements Factory<AtwRemoteApi> {
  private final AtwModule module;

  private final Provider<BookdocApi> bookdocApiProvider;

  private AtwModule_ProvidesAtwRemoteApiFactory(AtwModule module,
      Provider<BookdocApi> bookdocApiProvider) {
    this.module = module;
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public AtwRemoteApi get() {
    // Nothing is cached here, so every call resolves BookdocApi again and runs the module method
    // again.
    return providesAtwRemoteApi(module, bookdocApiProvider.get());
  }

  public static AtwModule_ProvidesAtwRemoteApiFactory create(AtwModule module,
      Provider<BookdocApi> bookdocApiProvider) {
    return new AtwModule_ProvidesAtwRemoteApiFactory(module, bookdocApiProvider);
  }

  public static AtwRemoteApi providesAtwRemoteApi(AtwModule instance, BookdocApi bookdocApi) {
    // A null returned by the module method fails here with an exception instead of being handed to
    // a dependent.
    return Preconditions.checkNotNullFromProvides(instance.providesAtwRemoteApi(bookdocApi));
  }
}
