/*
 * Builds StepAppealDashboardViewModel for Dagger from an ActivDetailsRepository. The stored
 * provider is resolved on each get call, and newInstance creates the view model with the result.
 */
package com.lantedor.newArch.features.activ.details.viewmodel;

import com.lantedor.newArch.features.activ.details.ActivDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StepAppealDashboardViewModel_Factory implements Factory<StepAppealDashboardViewModel> {
  private final Provider<ActivDetailsRepository> repositoryProvider;

  private StepAppealDashboardViewModel_Factory(
      Provider<ActivDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StepAppealDashboardViewModel get() {
    // A new view model is returned on every call, and the repository comes from the provider, with
    // sharing decided by its scope.
    return newInstance(repositoryProvider.get());
  }

  public static StepAppealDashboardViewModel_Factory create(
      Provider<ActivDetailsRepository> repositoryProvider) {
    return new StepAppealDashboardViewModel_Factory(repositoryProvider);
  }

  public static StepAppealDashboardViewModel newInstance(ActivDetailsRepository repository) {
    return new StepAppealDashboardViewModel(repository);
  }
}
