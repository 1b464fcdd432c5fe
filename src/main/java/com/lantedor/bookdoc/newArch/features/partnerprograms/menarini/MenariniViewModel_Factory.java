/*
 * Creates the view model for the health-info partner screens. get takes a HealthInfoRepository
 * from the stored provider and calls the view model's constructor through newInstance, producing a
 * new instance on every call. create only wraps the provider, and newInstance builds from a
 * repository already in hand without any provider.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.menarini;

import com.lantedor.bookdoc.newArch.data.repository.healthInfo.HealthInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenariniViewModel_Factory implements Factory<MenariniViewModel> {
  private final Provider<HealthInfoRepository> healthInfoRepositoryProvider;

  public MenariniViewModel_Factory(Provider<HealthInfoRepository> healthInfoRepositoryProvider) {
    this.healthInfoRepositoryProvider = healthInfoRepositoryProvider;
  }

  @Override
  public MenariniViewModel get() {
    // No caching happens here; keeping one view model per screen depends on whatever holds this
    // factory.
    return newInstance(healthInfoRepositoryProvider.get());
  }

  public static MenariniViewModel_Factory create(
      Provider<HealthInfoRepository> healthInfoRepositoryProvider) {
    return new MenariniViewModel_Factory(healthInfoRepositoryProvider);
  }

  public static MenariniViewModel newInstance(HealthInfoRepository healthInfoRepository) {
    return new MenariniViewModel(healthInfoRepository);
  }
}
