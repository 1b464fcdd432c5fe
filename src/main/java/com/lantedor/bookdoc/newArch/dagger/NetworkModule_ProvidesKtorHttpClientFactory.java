/*
 * Builds a Ktor HttpClient on top of an OkHttpClient by calling
 * NetworkModule.providesKtorHttpClient. get() resolves the OkHttp client and passes it through the
 * static helper, which rejects a null result.
 */
package com.lantedor.bookdoc.newArch.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidesKtorHttpClientFactory implements Factory<HttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvidesKtorHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public HttpClient get() {
    // A new call to providesKtorHttpClient happens on every get(); this class stores no client of
    // its own.
    return providesKtorHttpClient(module, clientProvider.get());
  }

  public static NetworkModule_ProvidesKtorHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvidesKtorHttpClientFactory(module, clientProvider);
  }

  public static HttpClient providesKtorHttpClient(NetworkModule instance,
      OkHttpClient client) {
    // Throws NullPointerException if the module returns a null HttpClient.
    return Preconditions.checkNotNullFromProvides(instance.providesKtorHttpClient(client));
  }
}
