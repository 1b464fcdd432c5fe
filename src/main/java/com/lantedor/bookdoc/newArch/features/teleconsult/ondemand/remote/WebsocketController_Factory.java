/*
 * Builds WebsocketController instances for Dagger from an HttpClient and a UserManager. get()
 * pulls both from their providers and hands them to newInstance, which calls the constructor
 * directly; create only wraps the two providers.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote;

import com.lantedor.bookdoc.newArch.data.managers.UserManager;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class WebsocketController_Factory implements Factory<WebsocketController> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public WebsocketController_Factory(Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public WebsocketController get() {
    // Both providers are read on every call, so each call yields a new controller.
    return newInstance(httpClientProvider.get(), userManagerProvider.get());
  }

  public static WebsocketController_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new WebsocketController_Factory(httpClientProvider, userManagerProvider);
  }

  /**
   * Usable without providers when the two dependencies are already at hand.
   */
  public static WebsocketController newInstance(HttpClient httpClient, UserManager userManager) {
    return new WebsocketController(httpClient, userManager);
  }
}
