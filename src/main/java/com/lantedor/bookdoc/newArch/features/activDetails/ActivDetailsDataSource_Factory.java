/*
 * Makes ActivDetailsDataSource objects for Dagger: get() takes a RemoteService from the stored
 * provider and passes it to a new data source.
 */
package com.lantedor.bookdoc.newArch.features.activDetails;

import com.lantedor.bookdoc.newArch.data.remote.RemoteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivDetailsDataSource_Factory implements Factory<ActivDetailsDataSource> {
  private final Provider<RemoteService> remoteServiceProvider;

  public ActivDetailsDataSource_Factory(Provider<RemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public ActivDetailsDataSource get() {
    // Each call builds a new data source, and the provider decides whether the RemoteService is
    // shared.
    return newInstance(remoteServiceProvider.get());
  }

  /**
   * Static entry point that wraps the given provider. Nothing is resolved until get() is called.
   */
  public static ActivDetailsDataSource_Factory create(Provider<RemoteService> remoteServiceProvider) {
    return new ActivDetailsDataSource_Factory(remoteServiceProvider);
  }

  public static ActivDetailsDataSource newInstance(RemoteService remoteService) {
    return new ActivDetailsDataSource(remoteService);
  }
}
