/*
 * Sets the UserInfoRepository field on an existing MainMonitorViewModel. injectMembers() resolves
 * the stored provider and delegates to the static injectUserInfoRepository(), which performs the
 * assignment. MainMonitorViewModel_Factory calls that static method directly after construction,
 * so both paths share the same assignment step.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement;

import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMonitorViewModel_MembersInjector implements MembersInjector<MainMonitorViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public MainMonitorViewModel_MembersInjector(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<MainMonitorViewModel> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new MainMonitorViewModel_MembersInjector(userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(MainMonitorViewModel instance) {
    // Resolves the provider on every call, so injecting into several instances can give each one
    // whatever repository the provider returns at that moment.
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  public static void injectUserInfoRepository(MainMonitorViewModel instance,
      UserInfoRepository userInfoRepository) {
    // Writes the field directly rather than calling a setter. That only compiles while
    // userInfoRepository stays accessible from this package. Calling this again replaces any value
    // already in the field.
    instance.userInfoRepository = userInfoRepository;
  }
}
