/*
 * Builds MentalHealthViewModel for Dagger. create wraps the repository provider, and each get asks
 * that provider for a MentalHealthContainerRepositoryImpl and hands it to the constructor through
 * newInstance. Nothing is cached here, so every get returns a new view model. Whether the
 * repository is shared between view models depends only on how its provider is bound.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth;

import com.lantedor.bookdoc.newArch.data.repository.mentalHealth.MentalHealthContainerRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MentalHealthViewModel_Factory implements Factory<MentalHealthViewModel> {
  private final Provider<MentalHealthContainerRepositoryImpl> repositoryProvider;

  public MentalHealthViewModel_Factory(
      Provider<MentalHealthContainerRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MentalHealthViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MentalHealthViewModel_Factory create(
      Provider<MentalHealthContainerRepositoryImpl> repositoryProvider) {
    return new MentalHealthViewModel_Factory(repositoryProvider);
  }

  public static MentalHealthViewModel newInstance(
      MentalHealthContainerRepositoryImpl repository) {
    return new MentalHealthViewModel(repository);
  }
}
