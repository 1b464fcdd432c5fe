/*
 * Creates OnDemandLocalDataSource objects from an OnDemandDao provider: create keeps the provider,
 * and get resolves it and passes the DAO to newInstance.
 */
package com.lantedor.newArch.data.remote.ondemand;

import com.lantedor.newArch.data.local.dao.OnDemandDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnDemandLocalDataSource_Factory implements Factory<OnDemandLocalDataSource> {
  private final Provider<OnDemandDao> daoProvider;

  private OnDemandLocalDataSource_Factory(Provider<OnDemandDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public OnDemandLocalDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static OnDemandLocalDataSource_Factory create(Provider<OnDemandDao> daoProvider) {
    return new OnDemandLocalDataSource_Factory(daoProvider);
  }

  /**
   * Static constructor call that works without a factory when a DAO is already at hand; get also
   * builds through it, and the argument is passed on unchecked.
   */
  public static OnDemandLocalDataSource newInstance(OnDemandDao dao) {
    return new OnDemandLocalDataSource(dao);
  }
}
