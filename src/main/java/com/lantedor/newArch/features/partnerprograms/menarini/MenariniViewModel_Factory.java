/*
 * Builds the view model of this package from a health-info repository. get() takes the repository
 * from its provider and hands it to newInstance, which calls the one-argument constructor. As a
 * result, each get() returns a new view model.
 */
package com.lantedor.newArch.features.partnerprograms.menarini;

import com.lantedor.newArch.data.repository.healthInfo.HealthInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MenariniViewModel_Factory implements Factory<MenariniViewModel> {
  private final Provider<HealthInfoRepository> healthInfoRepositoryProvider;

  private MenariniViewModel_Factory(Provider<HealthInfoRepository> healthInfoRepositoryProvider) {
    this.healthInfoRepositoryProvider = healthInfoRepositoryProvider;
  }

  @Override
  public MenariniViewModel get() {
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
