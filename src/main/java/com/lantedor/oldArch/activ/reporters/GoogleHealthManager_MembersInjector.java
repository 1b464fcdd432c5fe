/*
 * Sets the api field of a GoogleHealthManager from a Provider of HealthDataRemoteApiV2, asking the
 * provider again on each injectMembers call; create wraps a provider, and injectApi writes the
 * field directly, so that field must be visible within this package.
 */
package com.lantedor.oldArch.activ.reporters;

import com.lantedor.newArch.data.remote.healthdata.HealthDataRemoteApiV2;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GoogleHealthManager_MembersInjector implements MembersInjector<GoogleHealthManager> {
  private final Provider<HealthDataRemoteApiV2> apiProvider;

  private GoogleHealthManager_MembersInjector(Provider<HealthDataRemoteApiV2> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(GoogleHealthManager instance) {
    injectApi(instance, apiProvider.get());
  }

  public static MembersInjector<GoogleHealthManager> create(
      Provider<HealthDataRemoteApiV2> apiProvider) {
    return new GoogleHealthManager_MembersInjector(apiProvider);
  }

  public static void injectApi(GoogleHealthManager instance, HealthDataRemoteApiV2 api) {
    instance.api = api;
  }
}
