/*
 * Builds AppointmentDoctorDataSource objects for the dependency graph. Each get() call reads a
 * DoctorRemoteApi and a page size from the two stored providers and passes them to newInstance, so
 * every call yields a new data source rather than a shared one.
 */
package com.lantedor.newArch.features.finddoctor.data;

import com.lantedor.newArch.features.finddoctor.DoctorRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppointmentDoctorDataSource_Factory implements Factory<AppointmentDoctorDataSource> {
  private final Provider<DoctorRemoteApi> remoteApiProvider;

  private final Provider<Integer> pageSizeProvider;

  private AppointmentDoctorDataSource_Factory(Provider<DoctorRemoteApi> remoteApiProvider,
      Provider<Integer> pageSizeProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.pageSizeProvider = pageSizeProvider;
  }

  @Override
  public AppointmentDoctorDataSource get() {
    // The Integer from pageSizeProvider is unboxed into newInstance's int parameter, so a null
    // page size throws NullPointerException here.
    return newInstance(remoteApiProvider.get(), pageSizeProvider.get());
  }

  /**
   * The constructor is private, so the graph can only wire providers in through this method.
   */
  public static AppointmentDoctorDataSource_Factory create(
      Provider<DoctorRemoteApi> remoteApiProvider, Provider<Integer> pageSizeProvider) {
    return new AppointmentDoctorDataSource_Factory(remoteApiProvider, pageSizeProvider);
  }

  public static AppointmentDoctorDataSource newInstance(DoctorRemoteApi remoteApi, int pageSize) {
    return new AppointmentDoctorDataSource(remoteApi, pageSize);
  }
}
