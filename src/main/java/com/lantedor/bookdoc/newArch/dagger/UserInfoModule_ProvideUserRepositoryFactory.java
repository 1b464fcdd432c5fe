/*
 * Builds a UserInfoRepository for Dagger from a remote data source and a local data source via
 * UserInfoModule.provideUserRepository. get() resolves the remote provider first and then the
 * local one, and passes both to the static helper. The helper throws NullPointerException if the
 * module returns null, and it can also be called directly with data sources that are already
 * built.
 */
package com.lantedor.bookdoc.newArch.dagger;

import com.lantedor.bookdoc.newArch.data.remote.userInfo.UserInfoLocalDataSource;
import com.lantedor.bookdoc.newArch.data.remote.userInfo.UserInfoRemoteDataSource;
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserInfoModule_ProvideUserRepositoryFactory implements Factory<UserInfoRepository> {
  private final UserInfoModule module;

  // The remote and local providers have different types, so the compiler catches a swapped
  // argument in the constructor or in create().
  private final Provider<UserInfoRemoteDataSource> userInfoRemoteDataSourceProvider;

  private final Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider;

  public UserInfoModule_ProvideUserRepositoryFactory(UserInfoModule module,
      Provider<UserInfoRemoteDataSource> userInfoRemoteDataSourceProvider,
      Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider) {
    this.module = module;
    this.userInfoRemoteDataSourceProvider = userInfoRemoteDataSourceProvider;
    this.userInfoLocalDataSourceProvider = userInfoLocalDataSourceProvider;
  }

  @Override
  public UserInfoRepository get() {
    // Both data sources are resolved on every call, remote before local, so a failure in the
    // remote binding stops the local one from being built.
    return provideUserRepository(module, userInfoRemoteDataSourceProvider.get(), userInfoLocalDataSourceProvider.get());
  }

  public static UserInfoModule_ProvideUserRepositoryFactory create(UserInfoModule module,
      Provider<UserInfoRemoteDataSource> userInfoRemoteDataSourceProvider,
      Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider) {
    return new UserInfoModule_ProvideUserRepositoryFactory(module, userInfoRemoteDataSourceProvider, userInfoLocalDataSourceProvider);
  }

  public static UserInfoRepository provideUserRepository(UserInfoModule instance,
      UserInfoRemoteDataSource userInfoRemoteDataSource,
      UserInfoLocalDataSource userInfoLocalDataSource) {
    // checkNotNullFromProvides rejects a null repository with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userInfoRemoteDataSource, userInfoLocalDataSource));
  }
}
