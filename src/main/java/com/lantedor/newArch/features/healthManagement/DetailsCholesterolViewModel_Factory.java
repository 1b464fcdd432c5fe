/*
 * Supplies DetailsCholesterolViewModel to Dagger: get resolves a HealthDataRepository through the
 * held provider, then newInstance passes it into the view model's constructor.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for DetailsCholesterolViewModel; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsCholesterolViewModel_Factory implements Factory<DetailsCholesterolViewModel> {
  // Not resolved at construction; the repository is fetched lazily in get.
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  // Private, leaving create as the only way to obtain a factory.
  private DetailsCholesterolViewModel_Factory(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  // Each call consults the provider, so repository reuse depends on how that provider is scoped.
  @Override
  public DetailsCholesterolViewModel get() {
    return newInstance(healthDataRepositoryProvider.get());
  }

  // Stores the provider without resolving it.
  public static DetailsCholesterolViewModel_Factory create(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsCholesterolViewModel_Factory(healthDataRepositoryProvider);
  }

  // Builds the view model straight from a given repository, bypassing the provider.
  public static DetailsCholesterolViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new DetailsCholesterolViewModel(healthDataRepository);
  }
}
