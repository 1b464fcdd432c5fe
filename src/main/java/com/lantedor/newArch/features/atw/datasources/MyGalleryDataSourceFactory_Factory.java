/*
 * Builds MyGalleryDataSourceFactory for Dagger by resolving an AtwRemoteApi provider inside get
 * and passing the result to newInstance. A new factory is made per call.
 */
package com.lantedor.newArch.features.atw.datasources;

import com.lantedor.newArch.features.atw.remote.AtwRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyGalleryDataSourceFactory_Factory implements Factory<MyGalleryDataSourceFactory> {
  private final Provider<AtwRemoteApi> remoteApiProvider;

  private MyGalleryDataSourceFactory_Factory(Provider<AtwRemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public MyGalleryDataSourceFactory get() {
    return newInstance(remoteApiProvider.get());
  }

  /**
   * Only stores the provider; no AtwRemoteApi is requested until get is called.
   */
  public static MyGalleryDataSourceFactory_Factory create(
      Provider<AtwRemoteApi> remoteApiProvider) {
    return new MyGalleryDataSourceFactory_Factory(remoteApiProvider);
  }

  public static MyGalleryDataSourceFactory newInstance(AtwRemoteApi remoteApi) {
    return new MyGalleryDataSourceFactory(remoteApi);
  }
}
