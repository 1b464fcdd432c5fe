/*
 * Supplies a LoggingInterceptor from the NetworkModule passed to create, which is the only way to
 * build this factory because its constructor is private. get and the static
 * provideLoggingInterceptor both reach the module's own method.
 */
package com.lantedor.newArch.dagger;

import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the logcat LoggingInterceptor through the given NetworkModule instance; unscoped, so
 * each get builds a new interceptor.
 */
public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<LoggingInterceptor> {
  private final NetworkModule module;

  private NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public LoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  public static LoggingInterceptor provideLoggingInterceptor(NetworkModule instance) {
    // A null from the module fails here with a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
