/*
 * Creates ExtraChargeViewModel instances backed by an ExtraChargeRepository. The constructor keeps
 * a Provider for the repository, get resolves it on every call and hands the value to newInstance,
 * and create offers the same construction as a static method.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.extraCharge;

import com.lantedor.bookdoc.newArch.data.repository.ExtraChargeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtraChargeViewModel_Factory implements Factory<ExtraChargeViewModel> {
  private final Provider<ExtraChargeRepository> extraChargeRepositoryProvider;

  public ExtraChargeViewModel_Factory(
      Provider<ExtraChargeRepository> extraChargeRepositoryProvider) {
    this.extraChargeRepositoryProvider = extraChargeRepositoryProvider;
  }

  /**
   * A new view model is built on each call, even when the provider hands back a shared repository.
   */
  @Override
  public ExtraChargeViewModel get() {
    return newInstance(extraChargeRepositoryProvider.get());
  }

  public static ExtraChargeViewModel_Factory create(
      Provider<ExtraChargeRepository> extraChargeRepositoryProvider) {
    return new ExtraChargeViewModel_Factory(extraChargeRepositoryProvider);
  }

  public static ExtraChargeViewModel newInstance(
      ExtraChargeRepository extraChargeRepository) {
    return new ExtraChargeViewModel(extraChargeRepository);
  }
}
