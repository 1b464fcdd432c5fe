/*
 * Builds AssessmentViewModel for Dagger. create keeps the repository provider, and each get asks
 * it for a MentalHealthContainerRepositoryImpl and passes that to the constructor through
 * newInstance. Nothing is cached, so repeated get calls return separate view models, which may or
 * may not share a repository depending on the provider's binding.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.assessment;

import com.lantedor.bookdoc.newArch.data.repository.mentalHealth.MentalHealthContainerRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentViewModel_Factory implements Factory<AssessmentViewModel> {
  private final Provider<MentalHealthContainerRepositoryImpl> repositoryProvider;

  public AssessmentViewModel_Factory(
      Provider<MentalHealthContainerRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssessmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AssessmentViewModel_Factory create(
      Provider<MentalHealthContainerRepositoryImpl> repositoryProvider) {
    return new AssessmentViewModel_Factory(repositoryProvider);
  }

  public static AssessmentViewModel newInstance(MentalHealthContainerRepositoryImpl repository) {
    return new AssessmentViewModel(repository);
  }
}
