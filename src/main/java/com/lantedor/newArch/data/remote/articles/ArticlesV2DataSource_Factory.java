/*
 * Supplies ArticlesV2DataSource objects through Dagger by combining the V2 remote service with a
 * page size. create records both providers, and get reads them in that order each time it is
 * called.
 */
package com.lantedor.newArch.data.remote.articles;

import com.lantedor.newArch.data.remote.RemoteServiceV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArticlesV2DataSource_Factory implements Factory<ArticlesV2DataSource> {
  private final Provider<RemoteServiceV2> remoteServiceV2Provider;

  private final Provider<Integer> pageSizeProvider;

  private ArticlesV2DataSource_Factory(Provider<RemoteServiceV2> remoteServiceV2Provider,
      Provider<Integer> pageSizeProvider) {
    this.remoteServiceV2Provider = remoteServiceV2Provider;
    this.pageSizeProvider = pageSizeProvider;
  }

  @Override
  public ArticlesV2DataSource get() {
    return newInstance(remoteServiceV2Provider.get(), pageSizeProvider.get());
  }

  public static ArticlesV2DataSource_Factory create(
      Provider<RemoteServiceV2> remoteServiceV2Provider, Provider<Integer> pageSizeProvider) {
    return new ArticlesV2DataSource_Factory(remoteServiceV2Provider, pageSizeProvider);
  }

  /**
   * Because pageSize is an int, the Integer from pageSizeProvider is unboxed at the call in get. A
   * null from that provider would throw NullPointerException before any data source is built.
   */
  public static ArticlesV2DataSource newInstance(RemoteServiceV2 remoteServiceV2, int pageSize) {
    return new ArticlesV2DataSource(remoteServiceV2, pageSize);
  }
}
