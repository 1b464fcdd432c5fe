/*
 * Builds VerifyIdViewModel objects for the injection graph by taking a UserManager and a
 * PrescriptionRepository from two stored providers and passing them to the constructor. Callers
 * either obtain the factory through create and call get for each instance, or call newInstance
 * when both dependencies are already at hand.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.verifyId;

import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.respositories.PrescriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyIdViewModel_Factory implements Factory<VerifyIdViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PrescriptionRepository> repositoryProvider;

  public VerifyIdViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<PrescriptionRepository> repositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyIdViewModel get() {
    // Each call queries both providers again, user manager first, and builds a new view model, so
    // no instance is cached here.
    return newInstance(userManagerProvider.get(), repositoryProvider.get());
  }

  public static VerifyIdViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<PrescriptionRepository> repositoryProvider) {
    return new VerifyIdViewModel_Factory(userManagerProvider, repositoryProvider);
  }

  public static VerifyIdViewModel newInstance(UserManager userManager,
      PrescriptionRepository repository) {
    return new VerifyIdViewModel(userManager, repository);
  }
}
