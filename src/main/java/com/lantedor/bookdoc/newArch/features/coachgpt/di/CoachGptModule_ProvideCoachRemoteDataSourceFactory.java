/*
 * Supplies CoachRemoteDataSource objects by delegating to
 * CoachGptModule.provideCoachRemoteDataSource. The RemoteService it passes in is pulled from the
 * stored provider on each get call, so a new data source object is requested every time.
 */
package com.lantedor.bookdoc.newArch.features.coachgpt.di;

import com.lantedor.bookdoc.newArch.data.remote.CoachRemoteDataSource;
import com.lantedor.bookdoc.newArch.data.remote.RemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoachGptModule_ProvideCoachRemoteDataSourceFactory implements Factory<CoachRemoteDataSource> {
  private final CoachGptModule module;

  private final Provider<RemoteService> apiProvider;

  public CoachGptModule_ProvideCoachRemoteDataSourceFactory(CoachGptModule module,
      Provider<RemoteService> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CoachRemoteDataSource get() {
    return provideCoachRemoteDataSource(module, apiProvider.get());
  }

  public static CoachGptModule_ProvideCoachRemoteDataSourceFactory create(CoachGptModule module,
      Provider<RemoteService> apiProvider) {
    return new CoachGptModule_ProvideCoachRemoteDataSourceFactory(module, apiProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null. A null
   * from the module therefore fails here instead of reaching whoever asked for the data source.
   */
  public static CoachRemoteDataSource provideCoachRemoteDataSource(CoachGptModule instance,
      RemoteService api) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoachRemoteDataSource(api));
  }
}
