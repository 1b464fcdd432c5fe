/*
 * Produces an OkHttp Interceptor. On each get it calls provideApiLoggingInterceptor on a fixed
 * NetworkModule, passing a Context read from the provider.
 */
package com.lantedor.newArch.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideApiLoggingInterceptorFactory implements Factory<Interceptor> {
  /**
   * The module is held directly rather than through a provider, because the factory calls an
   * instance method on it.
   */
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private NetworkModule_ProvideApiLoggingInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // The Context is fetched again on every get, and nothing is cached here.
    return provideApiLoggingInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideApiLoggingInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideApiLoggingInterceptorFactory(module, contextProvider);
  }

  public static Interceptor provideApiLoggingInterceptor(NetworkModule instance, Context context) {
    // A null interceptor from the module raises an exception instead of reaching the client
    // builder.
    return Preconditions.checkNotNullFromProvides(instance.provideApiLoggingInterceptor(context));
  }
}
