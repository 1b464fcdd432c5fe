/*
 * Supplies GLDataSource instances to Dagger from a provider of EBRemoteApi; get resolves the
 * provider and newInstance wraps the result in a new data source, so each call returns a distinct
 * instance.
 */
package com.lantedor.bookdoc.newArch.features.eb.guaranteeLetter;

import com.lantedor.bookdoc.newArch.data.remote.eb.EBRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GLDataSource_Factory implements Factory<GLDataSource> {
  private final Provider<EBRemoteApi> ebRemoteApiProvider;

  public GLDataSource_Factory(Provider<EBRemoteApi> ebRemoteApiProvider) {
    this.ebRemoteApiProvider = ebRemoteApiProvider;
  }

  @Override
  public GLDataSource get() {
    return newInstance(ebRemoteApiProvider.get());
  }

  public static GLDataSource_Factory create(Provider<EBRemoteApi> ebRemoteApiProvider) {
    return new GLDataSource_Factory(ebRemoteApiProvider);
  }

  public static GLDataSource newInstance(EBRemoteApi ebRemoteApi) {
    return new GLDataSource(ebRemoteApi);
  }
}
