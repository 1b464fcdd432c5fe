/*
 * Builds an OnDemandTimerViewModel around an OnDemandRepository. The constructor stores the
 * repository Provider, get resolves it and calls newInstance, and create is the static way to
 * obtain the factory.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnDemandTimerViewModel_Factory implements Factory<OnDemandTimerViewModel> {
  private final Provider<OnDemandRepository> onDemandRepositoryProvider;

  public OnDemandTimerViewModel_Factory(
      Provider<OnDemandRepository> onDemandRepositoryProvider) {
    this.onDemandRepositoryProvider = onDemandRepositoryProvider;
  }

  /**
   * Each call yields a new view model, and the repository it receives is whatever the provider
   * returns at that moment.
   */
  @Override
  public OnDemandTimerViewModel get() {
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
