/*
 * Builds EmcRepositoryImpl objects from a provider of EmcRemoteDataSource; create captures the
 * provider, and get resolves it and then calls newInstance.
 */
package com.lantedor.newArch.data.repository;

import com.lantedor.newArch.data.remote.extraCharge.EmcRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmcRepositoryImpl_Factory implements Factory<EmcRepositoryImpl> {
  private final Provider<EmcRemoteDataSource> remoteProvider;

  private EmcRepositoryImpl_Factory(Provider<EmcRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public EmcRepositoryImpl get() {
    // A new repository is constructed on every call, wrapping whatever the provider returns at
    // that moment.
    return newInstance(remoteProvider.get());
  }

  public static EmcRepositoryImpl_Factory create(
      Provider<EmcRemoteDataSource> remoteProvider) {
    return new EmcRepositoryImpl_Factory(remoteProvider);
  }

  public static EmcRepositoryImpl newInstance(EmcRemoteDataSource remote) {
    return new EmcRepositoryImpl(remote);
  }
}
