/*
 * Builds UserInfoRepositoryImpl from a remote and a local user-info data source, each supplied
 * through a separate Provider. create stores both providers, get() resolves them on every call,
 * and newInstance passes them to the constructor in remote-then-local order.
 */
package com.lantedor.newArch.data.repository.userInfo;

import com.lantedor.newArch.data.remote.userInfo.UserInfoLocalDataSource;
import com.lantedor.newArch.data.remote.userInfo.UserInfoRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoRepositoryImpl_Factory implements Factory<UserInfoRepositoryImpl> {
  private final Provider<UserInfoRemoteDataSource> userInfoRemoteDataSourceProvider;

  private final Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider;

  private UserInfoRepositoryImpl_Factory(
      Provider<UserInfoRemoteDataSource> userInfoRemoteDataSourceProvider,
      Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider) {
    this.userInfoRemoteDataSourceProvider = userInfoRemoteDataSourceProvider;
    this.userInfoLocalDataSourceProvider = userInfoLocalDataSourceProvider;
  }

  @Override
  public UserInfoRepositoryImpl get() {
    // Both sources are resolved before the constructor runs, remote first; if either provider
    // throws, no repository is built.
    return newInstance(userInfoRemoteDataSourceProvider.get(), userInfoLocalDataSourceProvider.get());
  }

  public static UserInfoRepositoryImpl_Factory create(
      Provider<UserInfoRemoteDataSource> userInfoRemoteDataSourceProvider,
      Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider) {
    return new UserInfoRepositoryImpl_Factory(userInfoRemoteDataSourceProvider, userInfoLocalDataSourceProvider);
  }

  public static UserInfoRepositoryImpl newInstance(
      UserInfoRemoteDataSource userInfoRemoteDataSource,
      UserInfoLocalDataSource userInfoLocalDataSource) {
    return new UserInfoRepositoryImpl(userInfoRemoteDataSource, userInfoLocalDataSource);
  }
}
