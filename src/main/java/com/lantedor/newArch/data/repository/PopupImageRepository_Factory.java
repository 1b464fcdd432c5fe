/*
 * Supplies PopupImageRepository objects backed by a PopupImageDataSource; create stores a provider
 * for the data source, and get resolves it before calling newInstance.
 */
package com.lantedor.newArch.data.repository;

import com.lantedor.newArch.data.remote.popupImage.PopupImageDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PopupImageRepository_Factory implements Factory<PopupImageRepository> {
  private final Provider<PopupImageDataSource> dataSourceProvider;

  private PopupImageRepository_Factory(Provider<PopupImageDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PopupImageRepository get() {
    // Each call asks the provider for the data source and wraps it in a new repository.
    return newInstance(dataSourceProvider.get());
  }

  public static PopupImageRepository_Factory create(
      Provider<PopupImageDataSource> dataSourceProvider) {
    return new PopupImageRepository_Factory(dataSourceProvider);
  }

  public static PopupImageRepository newInstance(PopupImageDataSource dataSource) {
    return new PopupImageRepository(dataSource);
  }
}
