/*
 * Builds an OkHttpClient by asking a fixed NetworkModule to combine three interceptors: a header
 * interceptor, an API logging interceptor and a LoggingInterceptor. Each interceptor is read from
 * its own provider every time get runs, and the module's result is null-checked before it is
 * returned.
 */
package com.lantedor.newArch.dagger;

import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The header and API logging providers share the type Interceptor, so only the order of the
   * constructor arguments tells them apart. Passing them in the other order would swap the two
   * interceptors' roles with no error.
   */
  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<Interceptor> apiLoggingInterceptorProvider;

  /**
   * This provider has a distinct type, LoggingInterceptor, so it cannot be confused with the two
   * Interceptor providers.
   */
  private final Provider<LoggingInterceptor> logcatLoggingInterceptorProvider;

  private NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> apiLoggingInterceptorProvider,
      Provider<LoggingInterceptor> logcatLoggingInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.apiLoggingInterceptorProvider = apiLoggingInterceptorProvider;
    this.logcatLoggingInterceptorProvider = logcatLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are read in argument order: header, then API logging, then logcat logging.
    // Nothing is cached, so each get builds a client again.
    return provideOkHttpClient(module, headerInterceptorProvider.get(), apiLoggingInterceptorProvider.get(), logcatLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> apiLoggingInterceptorProvider,
      Provider<LoggingInterceptor> logcatLoggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, headerInterceptorProvider, apiLoggingInterceptorProvider, logcatLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      Interceptor headerInterceptor, Interceptor apiLoggingInterceptor,
      LoggingInterceptor logcatLoggingInterceptor) {
    // If the module returns null, this throws instead of handing out a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headerInterceptor, apiLoggingInterceptor, logcatLoggingInterceptor));
  }
}
