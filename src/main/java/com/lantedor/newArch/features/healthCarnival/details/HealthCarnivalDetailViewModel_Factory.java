/*
 * Supplies HealthCarnivalDetailViewModel to Dagger from a single CarnivalRepository provider.
 * create wraps the provider. Each get pulls a repository from it and passes it to newInstance,
 * which calls the constructor, so every call yields a new view model.
 */
package com.lantedor.newArch.features.healthCarnival.details;

import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthCarnivalDetailViewModel_Factory implements Factory<HealthCarnivalDetailViewModel> {
  private final Provider<CarnivalRepository> carnivalRepositoryProvider;

  /**
   * The constructor is private, so create is the only way to build this factory.
   */
  private HealthCarnivalDetailViewModel_Factory(
      Provider<CarnivalRepository> carnivalRepositoryProvider) {
    this.carnivalRepositoryProvider = carnivalRepositoryProvider;
  }

  @Override
  public HealthCarnivalDetailViewModel get() {
    return newInstance(carnivalRepositoryProvider.get());
  }

  public static HealthCarnivalDetailViewModel_Factory create(
      Provider<CarnivalRepository> carnivalRepositoryProvider) {
    return new HealthCarnivalDetailViewModel_Factory(carnivalRepositoryProvider);
  }

  public static HealthCarnivalDetailViewModel newInstance(
      CarnivalRepository carnivalRepository) {
    return new HealthCarnivalDetailViewModel(carnivalRepository);
  }
}
