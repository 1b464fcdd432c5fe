/*
 * Supplies MyGalleryDataSource to Dagger, constructing one per get call from the AtwRemoteApi that
 * its single provider returns.
 */
package com.lantedor.newArch.features.atw.datasources;

import com.lantedor.newArch.features.atw.remote.AtwRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyGalleryDataSource_Factory implements Factory<MyGalleryDataSource> {
  private final Provider<AtwRemoteApi> atwRemoteApiProvider;

  private MyGalleryDataSource_Factory(Provider<AtwRemoteApi> atwRemoteApiProvider) {
    this.atwRemoteApiProvider = atwRemoteApiProvider;
  }

  /**
   * Resolves the provider on every call. Whether the same API object is reused therefore depends
   * on how that provider is bound.
   */
  @Override
  public MyGalleryDataSource get() {
    return newInstance(atwRemoteApiProvider.get());
  }

  public static MyGalleryDataSource_Factory create(
      Provider<AtwRemoteApi> atwRemoteApiProvider) {
    return new MyGalleryDataSource_Factory(atwRemoteApiProvider);
  }

  public static MyGalleryDataSource newInstance(AtwRemoteApi atwRemoteApi) {
    return new MyGalleryDataSource(atwRemoteApi);
  }
}
