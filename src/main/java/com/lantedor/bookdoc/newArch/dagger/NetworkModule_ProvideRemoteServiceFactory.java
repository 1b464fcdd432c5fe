/*
 * Adapts a BookdocApi into the RemoteService that NetworkModule.provideRemoteService returns, so
 * Dagger can inject RemoteService. get() fetches the api from its provider and forwards it through
 * the static helper.
 */
package com.lantedor.bookdoc.newArch.dagger;

import com.lantedor.bookdoc.newArch.data.remote.RemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideRemoteServiceFactory implements Factory<RemoteService> {
  private final NetworkModule module;

  private final Provider<BookdocApi> bookdocApiProvider;

  public NetworkModule_ProvideRemoteServiceFactory(NetworkModule module,
      Provider<BookdocApi> bookdocApiProvider) {
    this.module = module;
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public RemoteService get() {
    // The api is resolved before the module is called, so a failure inside the api's own factory
    // surfaces from this get().
    return provideRemoteService(module, bookdocApiProvider.get());
  }

  public static NetworkModule_ProvideRemoteServiceFactory create(NetworkModule module,
      Provider<BookdocApi> bookdocApiProvider) {
    return new NetworkModule_ProvideRemoteServiceFactory(module, bookdocApiProvider);
  }

  public static RemoteService provideRemoteService(NetworkModule instance, BookdocApi bookdocApi) {
    // Throws NullPointerException if the module returns null for RemoteService.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteService(bookdocApi));
  }
}
