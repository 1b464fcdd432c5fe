/*
 * Supplies the pagination ExecutorService by calling
 * EBModule.Companion.providesExecutorForPagination, which takes no inputs. create returns one
 * shared factory from InstanceHolder. This class calls the module method again on every get, so
 * whether callers share an executor depends on that method.
 */
package com.lantedor.newArch.features.eb.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class EBModule_Companion_ProvidesExecutorForPaginationFactory implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    return providesExecutorForPagination();
  }

  public static EBModule_Companion_ProvidesExecutorForPaginationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorService providesExecutorForPagination() {
    // A null from the module method becomes an exception here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(EBModule.Companion.providesExecutorForPagination());
  }

  private static final class InstanceHolder {
    static final EBModule_Companion_ProvidesExecutorForPaginationFactory INSTANCE = new EBModule_Companion_ProvidesExecutorForPaginationFactory();
  }
}
