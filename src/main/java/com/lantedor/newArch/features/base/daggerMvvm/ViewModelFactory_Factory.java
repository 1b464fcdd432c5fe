/*
 * create wraps the map provider once, and each get resolves the map at that moment and hands it to
 * newInstance, the single place that calls the ViewModelFactory constructor.
 */
package com.lantedor.newArch.features.base.daggerMvvm;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for ViewModelFactory over the map of view-model creators; a new factory is built
 * on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  // Holds the provider itself, not the map; the map is fetched only when get runs.
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  // Public entry point for building this factory, since the constructor is private.
  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelFactory_Factory(creatorsProvider);
  }

  // Static and public, so it can build a ViewModelFactory straight from a map without any
  // provider.
  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new ViewModelFactory(creators);
  }
}
