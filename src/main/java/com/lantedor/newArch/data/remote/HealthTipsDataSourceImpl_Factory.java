/*
 * Supplies HealthTipsDataSourceImpl, which takes only the V2 remote service, unlike the
 * configuration, events and leaderboard sources in this package that take both versions. create
 * stores apiServiceV2Provider, get resolves it per call, and newInstance wraps the constructor.
 */
package com.lantedor.newArch.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for HealthTipsDataSourceImpl; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthTipsDataSourceImpl_Factory implements Factory<HealthTipsDataSourceImpl> {
  private final Provider<RemoteServiceV2> apiServiceV2Provider;

  private HealthTipsDataSourceImpl_Factory(Provider<RemoteServiceV2> apiServiceV2Provider) {
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public HealthTipsDataSourceImpl get() {
    return newInstance(apiServiceV2Provider.get());
  }

  public static HealthTipsDataSourceImpl_Factory create(Provider<RemoteServiceV2> apiServiceV2Provider) {
    return new HealthTipsDataSourceImpl_Factory(apiServiceV2Provider);
  }

  public static HealthTipsDataSourceImpl newInstance(RemoteServiceV2 apiServiceV2) {
    return new HealthTipsDataSourceImpl(apiServiceV2);
  }
}
