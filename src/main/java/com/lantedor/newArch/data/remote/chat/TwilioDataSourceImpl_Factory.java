/*
 * Supplies TwilioDataSourceImpl objects through Dagger: create stores a RemoteService provider,
 * and get reads it and passes the service to newInstance.
 */
package com.lantedor.newArch.data.remote.chat;

import com.lantedor.newArch.data.remote.RemoteService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TwilioDataSourceImpl_Factory implements Factory<TwilioDataSourceImpl> {
  private final Provider<RemoteService> remoteServiceProvider;

  private TwilioDataSourceImpl_Factory(Provider<RemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public TwilioDataSourceImpl get() {
    // Nothing is cached here: every get queries the provider and constructs a new
    // TwilioDataSourceImpl.
    return newInstance(remoteServiceProvider.get());
  }

  public static TwilioDataSourceImpl_Factory create(Provider<RemoteService> remoteServiceProvider) {
    return new TwilioDataSourceImpl_Factory(remoteServiceProvider);
  }

  public static TwilioDataSourceImpl newInstance(RemoteService remoteService) {
    return new TwilioDataSourceImpl(remoteService);
  }
}
