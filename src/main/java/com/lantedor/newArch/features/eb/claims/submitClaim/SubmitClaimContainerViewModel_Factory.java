/*
 * Builds SubmitClaimContainerViewModel objects for Dagger from a single ClaimsRepository provider.
 * create wraps the provider. Each get reads the provider once and passes the result through
 * newInstance to the constructor, so every call yields a new view model.
 */
package com.lantedor.newArch.features.eb.claims.submitClaim;

import com.lantedor.newArch.data.repository.eb.ClaimsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubmitClaimContainerViewModel_Factory implements Factory<SubmitClaimContainerViewModel> {
  private final Provider<ClaimsRepository> claimsRepositoryProvider;

  /**
   * Private; callers reach a factory only through create, which does not cache and returns a new
   * factory each time.
   */
  private SubmitClaimContainerViewModel_Factory(
      Provider<ClaimsRepository> claimsRepositoryProvider) {
    this.claimsRepositoryProvider = claimsRepositoryProvider;
  }

  @Override
  public SubmitClaimContainerViewModel get() {
    return newInstance(claimsRepositoryProvider.get());
  }

  public static SubmitClaimContainerViewModel_Factory create(
      Provider<ClaimsRepository> claimsRepositoryProvider) {
    return new SubmitClaimContainerViewModel_Factory(claimsRepositoryProvider);
  }

  public static SubmitClaimContainerViewModel newInstance(ClaimsRepository claimsRepository) {
    return new SubmitClaimContainerViewModel(claimsRepository);
  }
}
