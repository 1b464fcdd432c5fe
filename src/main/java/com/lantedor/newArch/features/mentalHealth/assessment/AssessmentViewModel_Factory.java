/*
 * Creates AssessmentViewModel objects for Dagger from a single MentalHealthRepository provider.
 * create() wraps the provider, and each get() asks it for a repository and constructs a new view
 * model through newInstance().
 */
package com.lantedor.newArch.features.mentalHealth.assessment;

import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssessmentViewModel_Factory implements Factory<AssessmentViewModel> {
  private final Provider<MentalHealthRepository> repositoryProvider;

  private AssessmentViewModel_Factory(Provider<MentalHealthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssessmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AssessmentViewModel_Factory create(
      Provider<MentalHealthRepository> repositoryProvider) {
    return new AssessmentViewModel_Factory(repositoryProvider);
  }

  /**
   * Usable on its own when a repository is already at hand, bypassing the provider.
   */
  public static AssessmentViewModel newInstance(MentalHealthRepository repository) {
    return new AssessmentViewModel(repository);
  }
}
