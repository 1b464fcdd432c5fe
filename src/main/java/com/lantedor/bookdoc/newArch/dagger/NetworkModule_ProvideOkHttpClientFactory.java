/*
 * Builds the OkHttpClient for Dagger from three interceptors: a header-authorization interceptor,
 * an API-logging interceptor and a LoggingInterceptor. get() resolves the three providers in
 * argument order and passes the results to NetworkModule.provideOkHttpClient through the static
 * helper. The helper rejects a null client, and callers that already hold the three interceptors
 * can use it directly.
 */
package com.lantedor.bookdoc.newArch.dagger;

import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  // This field and the next are both Provider<Interceptor>, so the type cannot tell them apart;
  // swapping them in the constructor or in create() would still compile and would pass each
  // interceptor into the other's parameter.
  private final Provider<Interceptor> headerAuthorizationInterceptorProvider;

  private final Provider<Interceptor> apiLoggingInterceptorProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> headerAuthorizationInterceptorProvider,
      Provider<Interceptor> apiLoggingInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.headerAuthorizationInterceptorProvider = headerAuthorizationInterceptorProvider;
    this.apiLoggingInterceptorProvider = apiLoggingInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call resolves all three providers again and calls the module again, so each get() asks
    // for a new client.
    return provideOkHttpClient(module, headerAuthorizationInterceptorProvider.get(), apiLoggingInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> headerAuthorizationInterceptorProvider,
      Provider<Interceptor> apiLoggingInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, headerAuthorizationInterceptorProvider, apiLoggingInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      Interceptor headerAuthorizationInterceptor, Interceptor apiLoggingInterceptor,
      LoggingInterceptor loggingInterceptor) {
    // Throws NullPointerException if provideOkHttpClient returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headerAuthorizationInterceptor, apiLoggingInterceptor, loggingInterceptor));
  }
}
