/*
 * Supplies FusionLocationManager to Dagger. create wraps a Context provider, and get pulls a
 * Context from it and passes it to newInstance, which calls the constructor. The factory keeps no
 * built instance between calls.
 */
package com.lantedor.newArch.data.managers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for FusionLocationManager; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FusionLocationManager_Factory implements Factory<FusionLocationManager> {
  private final Provider<Context> contextProvider;

  private FusionLocationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusionLocationManager get() {
    return newInstance(contextProvider.get());
  }

  public static FusionLocationManager_Factory create(Provider<Context> contextProvider) {
    return new FusionLocationManager_Factory(contextProvider);
  }

  // This bypasses the provider, so the caller picks which Context is passed.
  public static FusionLocationManager newInstance(Context context) {
    return new FusionLocationManager(context);
  }
}
