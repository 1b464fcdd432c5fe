/*
 * Supplies OnDemandTimerViewModel objects to Dagger's graph. create wraps a provider of the
 * on-demand repository, and each get call fetches a repository from it and passes it to
 * newInstance, which builds a new view model.
 */
package com.lantedor.newArch.features.teleconsult.ondemand;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnDemandTimerViewModel_Factory implements Factory<OnDemandTimerViewModel> {
  private final Provider<OnDemandRepository> onDemandRepositoryProvider;

  private OnDemandTimerViewModel_Factory(
      Provider<OnDemandRepository> onDemandRepositoryProvider) {
    this.onDemandRepositoryProvider = onDemandRepositoryProvider;
  }

  @Override
  public OnDemandTimerViewModel get() {
    // The repository provider is queried again on every call.
    return newInstance(onDemandRepositoryProvider.get());
  }

  public static OnDemandTimerViewModel_Factory create(
      Provider<OnDemandRepository> onDemandRepositoryProvider) {
    return new OnDemandTimerViewModel_Factory(onDemandRepositoryProvider);
  }

  public static OnDemandTimerViewModel newInstance(OnDemandRepository onDemandRepository) {
    return new OnDemandTimerViewModel(onDemandRepository);
  }
}
