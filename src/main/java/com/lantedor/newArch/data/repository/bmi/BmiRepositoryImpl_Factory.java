/*
 * Builds BmiRepositoryImpl for Dagger's object graph. create wraps the provider of its single data
 * source, and get asks that provider for a data source and hands it to newInstance, which calls
 * the constructor.
 */
package com.lantedor.newArch.data.repository.bmi;

import com.lantedor.newArch.data.remote.bmi.BmiDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for BmiRepositoryImpl; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BmiRepositoryImpl_Factory implements Factory<BmiRepositoryImpl> {
  private final Provider<BmiDataSource> bmiDataSourceProvider;

  private BmiRepositoryImpl_Factory(Provider<BmiDataSource> bmiDataSourceProvider) {
    this.bmiDataSourceProvider = bmiDataSourceProvider;
  }

  @Override
  public BmiRepositoryImpl get() {
    // The data source is requested again on each call, so whether repositories share one depends
    // on the provider's own binding.
    return newInstance(bmiDataSourceProvider.get());
  }

  public static BmiRepositoryImpl_Factory create(Provider<BmiDataSource> bmiDataSourceProvider) {
    return new BmiRepositoryImpl_Factory(bmiDataSourceProvider);
  }

  public static BmiRepositoryImpl newInstance(BmiDataSource bmiDataSource) {
    return new BmiRepositoryImpl(bmiDataSource);
  }
}
