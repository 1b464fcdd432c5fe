/*
 * Supplies the PagedList.Config used for paging by delegating to
 * EBModule.Companion.providesPagedListConfig, which has no inputs. create always returns the
 * single factory from InstanceHolder, and each get calls the module method again.
 */
package com.lantedor.newArch.features.eb.di;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EBModule_Companion_ProvidesPagedListConfigFactory implements Factory<PagedList.Config> {
  @Override
  public PagedList.Config get() {
    return providesPagedListConfig();
  }

  public static EBModule_Companion_ProvidesPagedListConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PagedList.Config providesPagedListConfig() {
    // The module's result is null-checked, so a missing config fails here rather than inside
    // paging code.
    return Preconditions.checkNotNullFromProvides(EBModule.Companion.providesPagedListConfig());
  }

  private static final class InstanceHolder {
    static final EBModule_Companion_ProvidesPagedListConfigFactory INSTANCE = new EBModule_Companion_ProvidesPagedListConfigFactory();
  }
}
