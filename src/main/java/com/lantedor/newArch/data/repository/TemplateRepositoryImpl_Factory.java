/*
 * Creates TemplateRepositoryImpl objects from a TemplateDateSource provider: create captures the
 * provider, and get resolves it and passes the result to newInstance.
 */
package com.lantedor.newArch.data.repository;

import com.lantedor.newArch.data.remote.TemplateDateSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TemplateRepositoryImpl_Factory implements Factory<TemplateRepositoryImpl> {
  /**
   * Set once in the private constructor; the provider is not resolved until get runs.
   */
  private final Provider<TemplateDateSource> templateDateSourceProvider;

  private TemplateRepositoryImpl_Factory(Provider<TemplateDateSource> templateDateSourceProvider) {
    this.templateDateSourceProvider = templateDateSourceProvider;
  }

  @Override
  public TemplateRepositoryImpl get() {
    return newInstance(templateDateSourceProvider.get());
  }

  public static TemplateRepositoryImpl_Factory create(
      Provider<TemplateDateSource> templateDateSourceProvider) {
    return new TemplateRepositoryImpl_Factory(templateDateSourceProvider);
  }

  /**
   * Static path that calls the repository constructor directly; get goes through it too.
   */
  public static TemplateRepositoryImpl newInstance(TemplateDateSource templateDateSource) {
    return new TemplateRepositoryImpl(templateDateSource);
  }
}
