/*
 * Supplies GLRepository instances to Dagger, each built by newInstance around a GLDataSource taken
 * from the stored provider at get time; which implementation supplies that data source depends on
 * the binding behind the provider.
 */
package com.lantedor.bookdoc.newArch.features.eb.guaranteeLetter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GLRepository_Factory implements Factory<GLRepository> {
  private final Provider<GLDataSource> gLDataSourceProvider;

  public GLRepository_Factory(Provider<GLDataSource> gLDataSourceProvider) {
    this.gLDataSourceProvider = gLDataSourceProvider;
  }

  @Override
  public GLRepository get() {
    return newInstance(gLDataSourceProvider.get());
  }

  public static GLRepository_Factory create(Provider<GLDataSource> gLDataSourceProvider) {
    return new GLRepository_Factory(gLDataSourceProvider);
  }

  public static GLRepository newInstance(GLDataSource GLDataSource) {
    return new GLRepository(GLDataSource);
  }
}
