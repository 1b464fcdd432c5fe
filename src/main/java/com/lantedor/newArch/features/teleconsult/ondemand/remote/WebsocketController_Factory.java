/*
 * Builds WebsocketController objects for Dagger. create stores an HttpClient provider and a
 * UserManager provider, and each get call pulls both values and passes them to newInstance.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote;

import com.lantedor.newArch.data.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

public final class WebsocketController_Factory implements Factory<WebsocketController> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  private WebsocketController_Factory(Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public WebsocketController get() {
    // Both providers are read on every call, not when the factory is made. Nothing is cached, so
    // each get returns a new controller built from whatever the providers supply at that moment.
    return newInstance(httpClientProvider.get(), userManagerProvider.get());
  }

  public static WebsocketController_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new WebsocketController_Factory(httpClientProvider, userManagerProvider);
  }

  public static WebsocketController newInstance(HttpClient httpClient, UserManager userManager) {
    return new WebsocketController(httpClient, userManager);
  }
}
