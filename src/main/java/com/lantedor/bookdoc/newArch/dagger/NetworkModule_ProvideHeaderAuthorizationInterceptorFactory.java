/*
 * Supplies an OkHttp Interceptor to Dagger by passing a Context to
 * NetworkModule.provideHeaderAuthorizationInterceptor. get() reads the Context from its provider
 * and calls the module method again on every call, through the static helper.
 */
package com.lantedor.bookdoc.newArch.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideHeaderAuthorizationInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideHeaderAuthorizationInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return provideHeaderAuthorizationInterceptor(module, contextProvider.get());
  }

  // Does the same as the constructor: it only stores the module and provider, and nothing is
  // resolved until get() runs.
  public static NetworkModule_ProvideHeaderAuthorizationInterceptorFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideHeaderAuthorizationInterceptorFactory(module, contextProvider);
  }

  public static Interceptor provideHeaderAuthorizationInterceptor(NetworkModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing interceptor fails here instead of later, where the client is built.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderAuthorizationInterceptor(context));
  }
}
