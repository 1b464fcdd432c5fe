/*
 * Dagger members injector that fills two fields of an ActivWorker after the worker exists: a
 * user-info remote data source and a preferences manager. create wraps the two providers, and
 * injectMembers pulls one value from each provider per call and hands it to the matching static
 * setter, which writes the field directly. The static setters can also be called on their own to
 * set one field without going through the providers.
 */
package com.lantedor.oldArch.common.service.active;

import com.lantedor.newArch.data.managers.PreferencesManager;
import com.lantedor.newArch.data.remote.userInfo.UserInfoRemoteDataSource;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ActivWorker_MembersInjector implements MembersInjector<ActivWorker> {
  private final Provider<UserInfoRemoteDataSource> userInfoRemoteDataSourceProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  private ActivWorker_MembersInjector(
      Provider<UserInfoRemoteDataSource> userInfoRemoteDataSourceProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    this.userInfoRemoteDataSourceProvider = userInfoRemoteDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public void injectMembers(ActivWorker instance) {
    // Each provider is asked once per injection, so whether two workers share an instance depends
    // on how that provider is scoped.
    injectUserInfoRemoteDataSource(instance, userInfoRemoteDataSourceProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static MembersInjector<ActivWorker> create(
      Provider<UserInfoRemoteDataSource> userInfoRemoteDataSourceProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    return new ActivWorker_MembersInjector(userInfoRemoteDataSourceProvider, preferenceManagerProvider);
  }

  public static void injectUserInfoRemoteDataSource(ActivWorker instance,
      UserInfoRemoteDataSource userInfoRemoteDataSource) {
    instance.userInfoRemoteDataSource = userInfoRemoteDataSource;
  }

  public static void injectPreferenceManager(ActivWorker instance,
      PreferencesManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
