/*
 * Builds StepsAppealViewModel for Dagger from the ActivDetailsRepository, which is the view
 * model's only dependency. get resolves the repository provider and passes the result to
 * newInstance, which calls the constructor.
 */
package com.lantedor.newArch.features.activ.details;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StepsAppealViewModel_Factory implements Factory<StepsAppealViewModel> {
  private final Provider<ActivDetailsRepository> repositoryProvider;

  private StepsAppealViewModel_Factory(Provider<ActivDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StepsAppealViewModel get() {
    // A new view model is created on every call, and the repository it receives is shared or fresh
    // according to how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static StepsAppealViewModel_Factory create(
      Provider<ActivDetailsRepository> repositoryProvider) {
    return new StepsAppealViewModel_Factory(repositoryProvider);
  }

  public static StepsAppealViewModel newInstance(ActivDetailsRepository repository) {
    return new StepsAppealViewModel(repository);
  }
}
