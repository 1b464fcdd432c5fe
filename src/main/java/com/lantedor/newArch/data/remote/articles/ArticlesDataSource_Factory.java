/*
 * Supplies ArticlesDataSource objects through Dagger from two providers, the remote service and
 * the page size. get reads both and passes them to newInstance, which builds a new data source
 * each time.
 */
package com.lantedor.newArch.data.remote.articles;

import com.lantedor.newArch.data.remote.RemoteService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArticlesDataSource_Factory implements Factory<ArticlesDataSource> {
  private final Provider<RemoteService> remoteApiProvider;

  private final Provider<Integer> pageSizeProvider;

  private ArticlesDataSource_Factory(Provider<RemoteService> remoteApiProvider,
      Provider<Integer> pageSizeProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.pageSizeProvider = pageSizeProvider;
  }

  @Override
  public ArticlesDataSource get() {
    // The page size arrives as an Integer and is unboxed to int for newInstance, so a provider
    // that yields null would throw NullPointerException here.
    return newInstance(remoteApiProvider.get(), pageSizeProvider.get());
  }

  public static ArticlesDataSource_Factory create(Provider<RemoteService> remoteApiProvider,
      Provider<Integer> pageSizeProvider) {
    return new ArticlesDataSource_Factory(remoteApiProvider, pageSizeProvider);
  }

  public static ArticlesDataSource newInstance(RemoteService remoteApi, int pageSize) {
    return new ArticlesDataSource(remoteApi, pageSize);
  }
}
