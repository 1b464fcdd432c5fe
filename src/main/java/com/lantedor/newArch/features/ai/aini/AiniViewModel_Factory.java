/*
 * Supplies AiniViewModel to Dagger from three providers: the repository, the user manager and the
 * user info repository. create only wraps the providers, and nothing is resolved until get is
 * called. Each get call then resolves all three and hands them to newInstance, producing a fresh
 * view model.
 */
package com.lantedor.newArch.features.ai.aini;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AiniViewModel_Factory implements Factory<AiniViewModel> {
  private final Provider<AiniRepository> repoProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  private AiniViewModel_Factory(Provider<AiniRepository> repoProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.repoProvider = repoProvider;
    this.userManagerProvider = userManagerProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public AiniViewModel get() {
    // Arguments are fetched in constructor order. Swapping them would not compile, because the
    // three declared types differ.
    return newInstance(repoProvider.get(), userManagerProvider.get(), userInfoRepoProvider.get());
  }

  public static AiniViewModel_Factory create(Provider<AiniRepository> repoProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new AiniViewModel_Factory(repoProvider, userManagerProvider, userInfoRepoProvider);
  }

  public static AiniViewModel newInstance(AiniRepository repo, UserManager userManager,
      UserInfoRepository userInfoRepo) {
    return new AiniViewModel(repo, userManager, userInfoRepo);
  }
}
