/*
 * Builds StepAppealDashboardCategoryViewModel for Dagger from an ActivDetailsRepository. create
 * wraps the repository provider, and each get resolves that provider and constructs a new view
 * model through newInstance.
 */
package com.lantedor.newArch.features.activ.details.viewmodel;

import com.lantedor.newArch.features.activ.details.ActivDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StepAppealDashboardCategoryViewModel_Factory implements Factory<StepAppealDashboardCategoryViewModel> {
  private final Provider<ActivDetailsRepository> repositoryProvider;

  private StepAppealDashboardCategoryViewModel_Factory(
      Provider<ActivDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StepAppealDashboardCategoryViewModel get() {
    // Each call yields a separate view model instance, so callers that need to share one must
    // handle the retention themselves.
    return newInstance(repositoryProvider.get());
  }

  public static StepAppealDashboardCategoryViewModel_Factory create(
      Provider<ActivDetailsRepository> repositoryProvider) {
    return new StepAppealDashboardCategoryViewModel_Factory(repositoryProvider);
  }

  // Construction path shared with get, so the repository is the only input this view model
  // receives here.
  public static StepAppealDashboardCategoryViewModel newInstance(
      ActivDetailsRepository repository) {
    return new StepAppealDashboardCategoryViewModel(repository);
  }
}
