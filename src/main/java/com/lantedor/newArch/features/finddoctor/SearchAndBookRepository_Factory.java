/*
 * Implements Dagger's Factory for SearchAndBookRepository from a DoctorRemoteApi provider and a
 * DoctorRemoteApiV2 provider. Each get() takes one value from each provider and builds a new
 * repository through newInstance. create wraps the two providers because the constructor is
 * private.
 */
package com.lantedor.newArch.features.finddoctor;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchAndBookRepository_Factory implements Factory<SearchAndBookRepository> {
  private final Provider<DoctorRemoteApi> remoteApiProvider;

  private final Provider<DoctorRemoteApiV2> remoteApiV2Provider;

  private SearchAndBookRepository_Factory(Provider<DoctorRemoteApi> remoteApiProvider,
      Provider<DoctorRemoteApiV2> remoteApiV2Provider) {
    this.remoteApiProvider = remoteApiProvider;
    this.remoteApiV2Provider = remoteApiV2Provider;
  }

  // SearchAndBookViewModel_Factory takes repositories of this type through its repositoryProvider.
  @Override
  public SearchAndBookRepository get() {
    return newInstance(remoteApiProvider.get(), remoteApiV2Provider.get());
  }

  public static SearchAndBookRepository_Factory create(
      Provider<DoctorRemoteApi> remoteApiProvider,
      Provider<DoctorRemoteApiV2> remoteApiV2Provider) {
    return new SearchAndBookRepository_Factory(remoteApiProvider, remoteApiV2Provider);
  }

  public static SearchAndBookRepository newInstance(DoctorRemoteApi remoteApi,
      DoctorRemoteApiV2 remoteApiV2) {
    return new SearchAndBookRepository(remoteApi, remoteApiV2);
  }
}
