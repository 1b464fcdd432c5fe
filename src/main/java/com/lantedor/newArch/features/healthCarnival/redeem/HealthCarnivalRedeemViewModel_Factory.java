/*
 * Supplies HealthCarnivalRedeemViewModel to Dagger from one CarnivalRepository provider. create is
 * the only way to build the factory, because the constructor is private. newInstance wraps the
 * view model's constructor so that it can also be called with a ready repository.
 */
package com.lantedor.newArch.features.healthCarnival.redeem;

import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthCarnivalRedeemViewModel_Factory implements Factory<HealthCarnivalRedeemViewModel> {
  private final Provider<CarnivalRepository> carnivalRepositoryProvider;

  private HealthCarnivalRedeemViewModel_Factory(
      Provider<CarnivalRepository> carnivalRepositoryProvider) {
    this.carnivalRepositoryProvider = carnivalRepositoryProvider;
  }

  @Override
  public HealthCarnivalRedeemViewModel get() {
    // The repository is fetched on every call, so each get constructs a distinct view model.
    return newInstance(carnivalRepositoryProvider.get());
  }

  public static HealthCarnivalRedeemViewModel_Factory create(
      Provider<CarnivalRepository> carnivalRepositoryProvider) {
    return new HealthCarnivalRedeemViewModel_Factory(carnivalRepositoryProvider);
  }

  public static HealthCarnivalRedeemViewModel newInstance(
      CarnivalRepository carnivalRepository) {
    return new HealthCarnivalRedeemViewModel(carnivalRepository);
  }
}
