/*
 * Creates the VisitsDataSource for Dagger, the visits counterpart of the medical-bills data
 * source. get() resolves an EBRemoteApi from its provider and hands it to
 * EBModule.providesVisitsDataSource.
 */
package com.lantedor.bookdoc.newArch.features.eb.di;

import com.lantedor.bookdoc.newArch.data.pagingDataSource.ebVisits.VisitsDataSource;
import com.lantedor.bookdoc.newArch.data.remote.eb.EBRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EBModule_ProvidesVisitsDataSourceFactory implements Factory<VisitsDataSource> {
  private final EBModule module;

  /**
   * This is the same EBRemoteApi type the medical-bills data source factory asks for, so both data
   * sources can draw on one binding.
   */
  private final Provider<EBRemoteApi> ebRemoteApiProvider;

  public EBModule_ProvidesVisitsDataSourceFactory(EBModule module,
      Provider<EBRemoteApi> ebRemoteApiProvider) {
    this.module = module;
    this.ebRemoteApiProvider = ebRemoteApiProvider;
  }

  @Override
  public VisitsDataSource get() {
    return providesVisitsDataSource(module, ebRemoteApiProvider.get());
  }

  public static EBModule_ProvidesVisitsDataSourceFactory create(EBModule module,
      Provider<EBRemoteApi> ebRemoteApiProvider) {
    return new EBModule_ProvidesVisitsDataSourceFactory(module, ebRemoteApiProvider);
  }

  public static VisitsDataSource providesVisitsDataSource(EBModule instance,
      EBRemoteApi ebRemoteApi) {
    // A null data source raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesVisitsDataSource(ebRemoteApi));
  }
}
