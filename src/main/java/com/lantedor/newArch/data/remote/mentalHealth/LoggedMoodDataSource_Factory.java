/*
 * Builds LoggedMoodDataSource objects for Dagger from a MentalHealthRemoteApi and an Integer page
 * size. get resolves both providers and passes them to the constructor through newInstance.
 */
package com.lantedor.newArch.data.remote.mentalHealth;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoggedMoodDataSource_Factory implements Factory<LoggedMoodDataSource> {
  private final Provider<MentalHealthRemoteApi> remoteApiProvider;

  private final Provider<Integer> pageSizeProvider;

  private LoggedMoodDataSource_Factory(Provider<MentalHealthRemoteApi> remoteApiProvider,
      Provider<Integer> pageSizeProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.pageSizeProvider = pageSizeProvider;
  }

  @Override
  public LoggedMoodDataSource get() {
    // The Integer from pageSizeProvider is unboxed to int for newInstance, so a null value fails
    // here with a NullPointerException rather than inside the data source.
    return newInstance(remoteApiProvider.get(), pageSizeProvider.get());
  }

  public static LoggedMoodDataSource_Factory create(
      Provider<MentalHealthRemoteApi> remoteApiProvider, Provider<Integer> pageSizeProvider) {
    return new LoggedMoodDataSource_Factory(remoteApiProvider, pageSizeProvider);
  }

  public static LoggedMoodDataSource newInstance(MentalHealthRemoteApi remoteApi, int pageSize) {
    return new LoggedMoodDataSource(remoteApi, pageSize);
  }
}
