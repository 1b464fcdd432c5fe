/*
 * Produces EBDoctorProfileDataSourceImpl instances for Dagger by resolving an EBRemoteApiV2 from
 * its provider on each get and passing it through newInstance to the constructor.
 */
package com.lantedor.newArch.data.remote.eb;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EBDoctorProfileDataSourceImpl_Factory implements Factory<EBDoctorProfileDataSourceImpl> {
  private final Provider<EBRemoteApiV2> ebRemoteApiV2Provider;

  /**
   * Reachable only through create, because the constructor is private.
   */
  private EBDoctorProfileDataSourceImpl_Factory(Provider<EBRemoteApiV2> ebRemoteApiV2Provider) {
    this.ebRemoteApiV2Provider = ebRemoteApiV2Provider;
  }

  @Override
  public EBDoctorProfileDataSourceImpl get() {
    // Nothing is cached here, so two get calls give two distinct data source objects.
    return newInstance(ebRemoteApiV2Provider.get());
  }

  public static EBDoctorProfileDataSourceImpl_Factory create(
      Provider<EBRemoteApiV2> ebRemoteApiV2Provider) {
    return new EBDoctorProfileDataSourceImpl_Factory(ebRemoteApiV2Provider);
  }

  public static EBDoctorProfileDataSourceImpl newInstance(EBRemoteApiV2 ebRemoteApiV2) {
    return new EBDoctorProfileDataSourceImpl(ebRemoteApiV2);
  }
}
