/*
 * Supplies a TeleconsultRemoteApiV2. On each get it passes a BookdocApiV2 from its provider to
 * providesTeleconsultRemoteApiV2 on a fixed NetworkModule.
 */
package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.teleconsult.remote.TeleconsultRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvidesTeleconsultRemoteApiV2Factory implements Factory<TeleconsultRemoteApiV2> {
  /**
   * This is the module instance shared by every get call, held directly and not through a
   * provider.
   */
  private final NetworkModule module;

  /**
   * This provider has the V2 client type, so the teleconsult API is always built on BookdocApiV2.
   */
  private final Provider<BookdocApiV2> bookdocApiV2Provider;

  private NetworkModule_ProvidesTeleconsultRemoteApiV2Factory(NetworkModule module,
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    this.module = module;
    this.bookdocApiV2Provider = bookdocApiV2Provider;
  }

  @Override
  public TeleconsultRemoteApiV2 get() {
    // Each get repeats the provider lookup and the module call, and this factory keeps no
    // instance.
    return providesTeleconsultRemoteApiV2(module, bookdocApiV2Provider.get());
  }

  public static NetworkModule_ProvidesTeleconsultRemoteApiV2Factory create(NetworkModule module,
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    return new NetworkModule_ProvidesTeleconsultRemoteApiV2Factory(module, bookdocApiV2Provider);
  }

  public static TeleconsultRemoteApiV2 providesTeleconsultRemoteApiV2(NetworkModule instance,
      BookdocApiV2 bookdocApiV2) {
    // If the module returns null, this throws instead of passing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesTeleconsultRemoteApiV2(bookdocApiV2));
  }
}
