/*
 * Supplies PetronasActivationConfirmViewModel instances whose only dependency is a UserManager,
 * read from the provider passed to create() on every get().
 */
package com.lantedor.newArch.features.auth.signup;

import com.lantedor.newArch.data.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PetronasActivationConfirmViewModel_Factory implements Factory<PetronasActivationConfirmViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private PetronasActivationConfirmViewModel_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PetronasActivationConfirmViewModel get() {
    return newInstance(userManagerProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to obtain the factory; it
   * keeps the provider, not a UserManager value.
   */
  public static PetronasActivationConfirmViewModel_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new PetronasActivationConfirmViewModel_Factory(userManagerProvider);
  }

  public static PetronasActivationConfirmViewModel newInstance(UserManager userManager) {
    return new PetronasActivationConfirmViewModel(userManager);
  }
}
