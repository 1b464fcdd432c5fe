/*
 * Builds DetailsCholesterolViewModel objects for Dagger. The factory holds a single
 * HealthDataRepository provider, resolves it on every get(), and passes the repository to
 * newInstance, which runs the constructor. newInstance can also be called directly with a
 * repository.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement;

import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsCholesterolViewModel_Factory implements Factory<DetailsCholesterolViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  public DetailsCholesterolViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public DetailsCholesterolViewModel get() {
    // Returns a distinct view model per call. The repository comes from a new provider lookup each
    // time rather than from a cached value.
    return newInstance(healthDataRepositoryProvider.get());
  }

  public static DetailsCholesterolViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsCholesterolViewModel_Factory(healthDataRepositoryProvider);
  }

  public static DetailsCholesterolViewModel newInstance(
      HealthDataRepository healthDataRepository) {
    return new DetailsCholesterolViewModel(healthDataRepository);
  }
}
