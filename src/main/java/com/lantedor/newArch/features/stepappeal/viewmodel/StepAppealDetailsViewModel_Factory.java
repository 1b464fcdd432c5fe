/*
 * Supplies StepAppealDetailsViewModel instances whose single dependency is an
 * ActivDetailsRepository. get resolves the repository from the provider on each call, and
 * newInstance runs the constructor.
 */
package com.lantedor.newArch.features.stepappeal.viewmodel;

import com.lantedor.newArch.features.activ.details.ActivDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StepAppealDetailsViewModel_Factory implements Factory<StepAppealDetailsViewModel> {
  private final Provider<ActivDetailsRepository> repositoryProvider;

  private StepAppealDetailsViewModel_Factory(Provider<ActivDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StepAppealDetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StepAppealDetailsViewModel_Factory create(
      Provider<ActivDetailsRepository> repositoryProvider) {
    return new StepAppealDetailsViewModel_Factory(repositoryProvider);
  }

  // Callable without a provider when a repository is already at hand; it adds no checks of its
  // own.
  public static StepAppealDetailsViewModel newInstance(ActivDetailsRepository repository) {
    return new StepAppealDetailsViewModel(repository);
  }
}
