package com.lantedor.newArch.data.managers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for PreferencesManagerImpl; a new instance is built from the context on every
 * get, so sharing one needs a caching provider around this factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesManagerImpl_Factory implements Factory<PreferencesManagerImpl> {
  private final Provider<Context> contextProvider;

  private PreferencesManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PreferencesManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new PreferencesManagerImpl_Factory(contextProvider);
  }

  public static PreferencesManagerImpl newInstance(Context context) {
    return new PreferencesManagerImpl(context);
  }
}
