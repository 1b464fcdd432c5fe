/*
 * Builds PopupImageDataSource objects from a PopupImageDao provider; create captures the provider,
 * and get resolves it before calling newInstance.
 */
package com.lantedor.newArch.data.remote.popupImage;

import com.lantedor.newArch.data.local.dao.PopupImageDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PopupImageDataSource_Factory implements Factory<PopupImageDataSource> {
  private final Provider<PopupImageDao> daoProvider;

  /**
   * Private constructor, so create is the only entry point; the provider sits in a final field for
   * the factory's life.
   */
  private PopupImageDataSource_Factory(Provider<PopupImageDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public PopupImageDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static PopupImageDataSource_Factory create(Provider<PopupImageDao> daoProvider) {
    return new PopupImageDataSource_Factory(daoProvider);
  }

  public static PopupImageDataSource newInstance(PopupImageDao dao) {
    return new PopupImageDataSource(dao);
  }
}
