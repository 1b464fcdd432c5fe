/*
 * Supplies VerifyIdViewModel objects to Dagger. create keeps a UserManager provider and a
 * PrescriptionRepository provider, and each get call reads both and builds a new view model
 * through newInstance.
 */
package com.lantedor.newArch.features.teleconsult.verifyId;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.features.teleconsult.eprescription.respositories.PrescriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyIdViewModel_Factory implements Factory<VerifyIdViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PrescriptionRepository> repositoryProvider;

  private VerifyIdViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<PrescriptionRepository> repositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyIdViewModel get() {
    // The user manager is resolved before the repository, matching the constructor's parameter
    // order. Nothing is cached, so repeated calls yield distinct view models.
    return newInstance(userManagerProvider.get(), repositoryProvider.get());
  }

  public static VerifyIdViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<PrescriptionRepository> repositoryProvider) {
    return new VerifyIdViewModel_Factory(userManagerProvider, repositoryProvider);
  }

  /**
   * Usable directly with objects already in hand, bypassing the providers.
   */
  public static VerifyIdViewModel newInstance(UserManager userManager,
      PrescriptionRepository repository) {
    return new VerifyIdViewModel(userManager, repository);
  }
}
