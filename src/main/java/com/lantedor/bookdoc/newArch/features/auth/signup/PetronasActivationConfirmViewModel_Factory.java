/*
 * Builds the activation-confirm view model from a single UserManager provider. get() reads the
 * provider once per call and passes the result to newInstance.
 */
package com.lantedor.bookdoc.newArch.features.auth.signup;

import com.lantedor.bookdoc.newArch.data.managers.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PetronasActivationConfirmViewModel_Factory implements Factory<PetronasActivationConfirmViewModel> {
  private final Provider<UserManager> userManagerProvider;

  public PetronasActivationConfirmViewModel_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PetronasActivationConfirmViewModel get() {
    return newInstance(userManagerProvider.get());
  }

  public static PetronasActivationConfirmViewModel_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new PetronasActivationConfirmViewModel_Factory(userManagerProvider);
  }

  /**
   * Skips the provider entirely, so callers that already hold a UserManager can build the view
   * model without wrapping it in a provider.
   */
  public static PetronasActivationConfirmViewModel newInstance(UserManager userManager) {
    return new PetronasActivationConfirmViewModel(userManager);
  }
}
