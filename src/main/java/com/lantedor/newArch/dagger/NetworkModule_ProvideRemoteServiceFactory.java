/*
 * Supplies a RemoteService. On each get it calls provideRemoteService on a fixed NetworkModule
 * with a BookdocApi read from its provider.
 */
package com.lantedor.newArch.dagger;

import com.lantedor.newArch.data.remote.RemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideRemoteServiceFactory implements Factory<RemoteService> {
  private final NetworkModule module;

  /**
   * This provider has the plain BookdocApi type, which separates this service from the V2 service
   * backed by BookdocApiV2.
   */
  private final Provider<BookdocApi> bookdocApiProvider;

  private NetworkModule_ProvideRemoteServiceFactory(NetworkModule module,
      Provider<BookdocApi> bookdocApiProvider) {
    this.module = module;
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public RemoteService get() {
    // Each get fetches the BookdocApi again and calls the module again.
    return provideRemoteService(module, bookdocApiProvider.get());
  }

  public static NetworkModule_ProvideRemoteServiceFactory create(NetworkModule module,
      Provider<BookdocApi> bookdocApiProvider) {
    return new NetworkModule_ProvideRemoteServiceFactory(module, bookdocApiProvider);
  }

  public static RemoteService provideRemoteService(NetworkModule instance, BookdocApi bookdocApi) {
    // A null RemoteService from the module raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteService(bookdocApi));
  }
}
