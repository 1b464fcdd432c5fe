/*
 * Exposes the paging configuration from EBModule.providesPaginationConfig to Dagger. It takes no
 * dependencies, so get() only calls the module and null-checks the result.
 */
package com.lantedor.bookdoc.newArch.features.eb.di;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EBModule_ProvidesPaginationConfigFactory implements Factory<PagedList.Config> {
  private final EBModule module;

  public EBModule_ProvidesPaginationConfigFactory(EBModule module) {
    this.module = module;
  }

  @Override
  public PagedList.Config get() {
    return providesPaginationConfig(module);
  }

  public static EBModule_ProvidesPaginationConfigFactory create(EBModule module) {
    return new EBModule_ProvidesPaginationConfigFactory(module);
  }

  public static PagedList.Config providesPaginationConfig(EBModule instance) {
    // Each call asks the module again, so whether the same Config object comes back depends on the
    // module method.
    return Preconditions.checkNotNullFromProvides(instance.providesPaginationConfig());
  }
}
