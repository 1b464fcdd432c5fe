/*
 * Supplies CoachRepository objects by passing a CoachRemoteDataSource to
 * CoachGptModule.provideCoachRepository. That data source is the same type that
 * CoachGptModule_ProvideCoachRemoteDataSourceFactory produces, and the resulting repository is
 * what CoachViewModel_Factory consumes. Data flows RemoteService to data source to repository to
 * view model.
 */
package com.lantedor.bookdoc.newArch.features.coachgpt.di;

import com.lantedor.bookdoc.newArch.data.remote.CoachRemoteDataSource;
import com.lantedor.bookdoc.newArch.data.repository.CoachRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoachGptModule_ProvideCoachRepositoryFactory implements Factory<CoachRepository> {
  private final CoachGptModule module;

  private final Provider<CoachRemoteDataSource> coachRemoteDataSourceProvider;

  public CoachGptModule_ProvideCoachRepositoryFactory(CoachGptModule module,
      Provider<CoachRemoteDataSource> coachRemoteDataSourceProvider) {
    this.module = module;
    this.coachRemoteDataSourceProvider = coachRemoteDataSourceProvider;
  }

  /**
   * Pulls the data source from its provider before calling the module, so any failure while
   * building the data source surfaces here first.
   */
  @Override
  public CoachRepository get() {
    return provideCoachRepository(module, coachRemoteDataSourceProvider.get());
  }

  public static CoachGptModule_ProvideCoachRepositoryFactory create(CoachGptModule module,
      Provider<CoachRemoteDataSource> coachRemoteDataSourceProvider) {
    return new CoachGptModule_ProvideCoachRepositoryFactory(module, coachRemoteDataSourceProvider);
  }

  public static CoachRepository provideCoachRepository(CoachGptModule instance,
      CoachRemoteDataSource coachRemoteDataSource) {
    // A null result from the module's provideCoachRepository throws NullPointerException here
    // rather than passing a null repository downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachRepository(coachRemoteDataSource));
  }
}
