/*
 * Creates ReferralViewModel objects for the dependency graph: it keeps one provider per
 * constructor argument, and each get() call takes a repository and a user manager from them and
 * hands both to the constructor.
 */
package com.lantedor.newArch.features.referral.ui.main;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.features.referral.data.ReferralRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralViewModel_Factory implements Factory<ReferralViewModel> {
  private final Provider<ReferralRepository> repoProvider;

  private final Provider<UserManager> userManagerProvider;

  private ReferralViewModel_Factory(Provider<ReferralRepository> repoProvider,
      Provider<UserManager> userManagerProvider) {
    this.repoProvider = repoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ReferralViewModel get() {
    // Every call builds a new ViewModel; whether its two dependencies are shared between calls
    // depends on how the providers are bound.
    return newInstance(repoProvider.get(), userManagerProvider.get());
  }

  public static ReferralViewModel_Factory create(Provider<ReferralRepository> repoProvider,
      Provider<UserManager> userManagerProvider) {
    return new ReferralViewModel_Factory(repoProvider, userManagerProvider);
  }

  /**
   * Builds the ViewModel directly from dependencies the caller already holds, without touching any
   * provider.
   */
  public static ReferralViewModel newInstance(ReferralRepository repo, UserManager userManager) {
    return new ReferralViewModel(repo, userManager);
  }
}
