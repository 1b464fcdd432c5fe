/*
 * Builds SubmitClaimUploadViewModel objects for Dagger from one ClaimsRepository provider. create
 * stores the provider without reading it. Each get asks the provider for a repository and hands it
 * to newInstance, which calls the constructor, so every call returns a new view model.
 */
package com.lantedor.newArch.features.eb.claims.submitClaim.upload;

import com.lantedor.newArch.data.repository.eb.ClaimsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubmitClaimUploadViewModel_Factory implements Factory<SubmitClaimUploadViewModel> {
  private final Provider<ClaimsRepository> claimsRepositoryProvider;

  private SubmitClaimUploadViewModel_Factory(
      Provider<ClaimsRepository> claimsRepositoryProvider) {
    this.claimsRepositoryProvider = claimsRepositoryProvider;
  }

  @Override
  public SubmitClaimUploadViewModel get() {
    // The provider is read here, on every call, not when the factory is built. A binding that
    // yields new repositories therefore gives each view model its own.
    return newInstance(claimsRepositoryProvider.get());
  }

  public static SubmitClaimUploadViewModel_Factory create(
      Provider<ClaimsRepository> claimsRepositoryProvider) {
    return new SubmitClaimUploadViewModel_Factory(claimsRepositoryProvider);
  }

  public static SubmitClaimUploadViewModel newInstance(ClaimsRepository claimsRepository) {
    return new SubmitClaimUploadViewModel(claimsRepository);
  }
}
