/*
 * Supplies GLRepository objects: the factory holds a GLDataSource provider from create, and get
 * pulls one data source from it at call time and hands it to newInstance, which wraps it in a new
 * repository.
 */
package com.lantedor.newArch.features.eb.guaranteeLetter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GLRepository_Factory implements Factory<GLRepository> {
  private final Provider<GLDataSource> gLDataSourceProvider;

  private GLRepository_Factory(Provider<GLDataSource> gLDataSourceProvider) {
    this.gLDataSourceProvider = gLDataSourceProvider;
  }

  @Override
  public GLRepository get() {
    return newInstance(gLDataSourceProvider.get());
  }

  public static GLRepository_Factory create(Provider<GLDataSource> gLDataSourceProvider) {
    return new GLRepository_Factory(gLDataSourceProvider);
  }

  public static GLRepository newInstance(GLDataSource gLDataSource) {
    return new GLRepository(gLDataSource);
  }
}
