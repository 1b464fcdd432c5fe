/*
 * Builds GLDataSource objects for Dagger: create stores a provider of the remote API, and each get
 * call asks that provider for an API instance and passes it to newInstance, which calls the
 * constructor.
 */
package com.lantedor.newArch.features.eb.guaranteeLetter;

import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GLDataSource_Factory implements Factory<GLDataSource> {
  private final Provider<EBRemoteApiV2> ebRemoteApiV2Provider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private GLDataSource_Factory(Provider<EBRemoteApiV2> ebRemoteApiV2Provider) {
    this.ebRemoteApiV2Provider = ebRemoteApiV2Provider;
  }

  @Override
  public GLDataSource get() {
    return newInstance(ebRemoteApiV2Provider.get());
  }

  public static GLDataSource_Factory create(Provider<EBRemoteApiV2> ebRemoteApiV2Provider) {
    return new GLDataSource_Factory(ebRemoteApiV2Provider);
  }

  public static GLDataSource newInstance(EBRemoteApiV2 ebRemoteApiV2) {
    return new GLDataSource(ebRemoteApiV2);
  }
}
