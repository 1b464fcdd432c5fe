/*
 * Supplies a RemoteServiceV2. On each get it passes a BookdocApiV2 from its provider to
 * provideRemoteServiceV2 on a fixed NetworkModule.
 */
package com.lantedor.newArch.dagger;

import com.lantedor.newArch.data.remote.RemoteServiceV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideRemoteServiceV2Factory implements Factory<RemoteServiceV2> {
  /**
   * This is the same module instance every time, so any state it holds is shared across all calls.
   */
  private final NetworkModule module;

  /**
   * This provider has the V2 client type, so this service is wired to BookdocApiV2 instead of
   * BookdocApi.
   */
  private final Provider<BookdocApiV2> bookdocApiV2Provider;

  private NetworkModule_ProvideRemoteServiceV2Factory(NetworkModule module,
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    this.module = module;
    this.bookdocApiV2Provider = bookdocApiV2Provider;
  }

  @Override
  public RemoteServiceV2 get() {
    // Both the provider lookup and the module call happen again on each get, and nothing is
    // cached.
    return provideRemoteServiceV2(module, bookdocApiV2Provider.get());
  }

  public static NetworkModule_ProvideRemoteServiceV2Factory create(NetworkModule module,
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    return new NetworkModule_ProvideRemoteServiceV2Factory(module, bookdocApiV2Provider);
  }

  public static RemoteServiceV2 provideRemoteServiceV2(NetworkModule instance,
      BookdocApiV2 bookdocApiV2) {
    // A null result raises an exception here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteServiceV2(bookdocApiV2));
  }
}
