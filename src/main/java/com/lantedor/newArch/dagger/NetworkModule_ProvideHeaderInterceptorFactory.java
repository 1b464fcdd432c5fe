/*
 * Produces the header Interceptor. On each get it calls provideHeaderInterceptor on a fixed
 * NetworkModule with a Context read from the provider.
 */
package com.lantedor.newArch.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  /**
   * This is the module instance that get always calls, held directly and not through a provider.
   */
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private NetworkModule_ProvideHeaderInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // Each call reads the Context again and builds the interceptor anew from the module method.
    return provideHeaderInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(module, contextProvider);
  }

  public static Interceptor provideHeaderInterceptor(NetworkModule instance, Context context) {
    // A null from the module method raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor(context));
  }
}
