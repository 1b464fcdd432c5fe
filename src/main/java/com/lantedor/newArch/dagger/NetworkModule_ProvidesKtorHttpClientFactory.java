/*
 * Provides a Ktor HttpClient that a fixed NetworkModule builds from an OkHttpClient and a Gson.
 * Both are read from their providers each time get runs.
 */
package com.lantedor.newArch.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesKtorHttpClientFactory implements Factory<HttpClient> {
  /**
   * This is the module instance whose providesKtorHttpClient method get calls, held directly and
   * not through a provider.
   */
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private NetworkModule_ProvidesKtorHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HttpClient get() {
    // The OkHttpClient is fetched before the Gson, matching the order of the module method's
    // parameters. Whether clients are reused depends on the providers passed to create.
    return providesKtorHttpClient(module, clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvidesKtorHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidesKtorHttpClientFactory(module, clientProvider, gsonProvider);
  }

  public static HttpClient providesKtorHttpClient(NetworkModule instance, OkHttpClient client,
      Gson gson) {
    // A null client from the module raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesKtorHttpClient(client, gson));
  }
}
