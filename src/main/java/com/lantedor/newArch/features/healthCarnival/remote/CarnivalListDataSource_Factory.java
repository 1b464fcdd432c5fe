/*
 * Supplies CarnivalListDataSource objects to Dagger from three providers: the API, the page size
 * and the list type. create stores the providers. Each get call pulls one value from every
 * provider and passes them to newInstance, which runs the constructor, so no data source is reused
 * between calls.
 */
package com.lantedor.newArch.features.healthCarnival.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CarnivalListDataSource_Factory implements Factory<CarnivalListDataSource> {
  private final Provider<CarnivalRemoteApiV2> apiProvider;

  private final Provider<Integer> pageSizeProvider;

  private final Provider<CarnivalListType> typeProvider;

  private CarnivalListDataSource_Factory(Provider<CarnivalRemoteApiV2> apiProvider,
      Provider<Integer> pageSizeProvider, Provider<CarnivalListType> typeProvider) {
    this.apiProvider = apiProvider;
    this.pageSizeProvider = pageSizeProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public CarnivalListDataSource get() {
    // Java evaluates arguments left to right, so the providers are queried in api, page size, type
    // order. The Integer page size is unboxed to int when it reaches newInstance, so a null from
    // pageSizeProvider throws NullPointerException.
    return newInstance(apiProvider.get(), pageSizeProvider.get(), typeProvider.get());
  }

  public static CarnivalListDataSource_Factory create(Provider<CarnivalRemoteApiV2> apiProvider,
      Provider<Integer> pageSizeProvider, Provider<CarnivalListType> typeProvider) {
    return new CarnivalListDataSource_Factory(apiProvider, pageSizeProvider, typeProvider);
  }

  public static CarnivalListDataSource newInstance(CarnivalRemoteApiV2 api, int pageSize,
      CarnivalListType type) {
    return new CarnivalListDataSource(api, pageSize, type);
  }
}
