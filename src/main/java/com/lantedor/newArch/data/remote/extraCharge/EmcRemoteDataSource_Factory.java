/*
 * Builds EmcRemoteDataSource objects for Dagger from a RemoteService provider. The factory is
 * obtained through create, and each get resolves the service before calling newInstance.
 */
package com.lantedor.newArch.data.remote.extraCharge;

import com.lantedor.newArch.data.remote.RemoteService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmcRemoteDataSource_Factory implements Factory<EmcRemoteDataSource> {
  private final Provider<RemoteService> remoteServiceProvider;

  private EmcRemoteDataSource_Factory(Provider<RemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public EmcRemoteDataSource get() {
    // A new EmcRemoteDataSource is constructed on each call, since newInstance always uses new.
    return newInstance(remoteServiceProvider.get());
  }

  public static EmcRemoteDataSource_Factory create(Provider<RemoteService> remoteServiceProvider) {
    return new EmcRemoteDataSource_Factory(remoteServiceProvider);
  }

  public static EmcRemoteDataSource newInstance(RemoteService remoteService) {
    return new EmcRemoteDataSource(remoteService);
  }
}
