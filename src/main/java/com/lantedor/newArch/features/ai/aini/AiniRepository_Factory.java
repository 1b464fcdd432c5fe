/*
 * Builds AiniRepository for Dagger. Each get call pulls an AiniRemoteApi from the held provider
 * and passes it to newInstance, so every call constructs a new repository.
 */
package com.lantedor.newArch.features.ai.aini;

import com.lantedor.newArch.features.ai.aini.remote.AiniRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AiniRepository_Factory implements Factory<AiniRepository> {
  private final Provider<AiniRemoteApi> remoteApiProvider;

  private AiniRepository_Factory(Provider<AiniRemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public AiniRepository get() {
    return newInstance(remoteApiProvider.get());
  }

  public static AiniRepository_Factory create(Provider<AiniRemoteApi> remoteApiProvider) {
    return new AiniRepository_Factory(remoteApiProvider);
  }

  /**
   * This static entry point skips the provider, for callers that already hold the API.
   */
  public static AiniRepository newInstance(AiniRemoteApi remoteApi) {
    return new AiniRepository(remoteApi);
  }
}
