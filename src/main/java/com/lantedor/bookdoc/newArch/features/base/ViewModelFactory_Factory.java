/*
 * Builds a ViewModelFactory from a map that pairs ViewModel classes with providers. The map itself
 * comes from a provider that is read once per get() call. The result is passed to newInstance,
 * which hands it to the ViewModelFactory constructor.
 */
package com.lantedor.bookdoc.newArch.features.base;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory_Factory<T extends ViewModel> implements Factory<ViewModelFactory<T>> {
  /**
   * The map's values are providers rather than view model instances, so building the map does not
   * create any view model.
   */
  private final Provider<Map<Class<? extends ViewModel>, ? extends Provider<T>>> viewModelMapProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, ? extends Provider<T>>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  @Override
  public ViewModelFactory<T> get() {
    return newInstance(viewModelMapProvider.get());
  }

  /**
   * T is chosen at each call site and only carries the map's provider type through to the
   * ViewModelFactory that is built.
   */
  public static <T extends ViewModel> ViewModelFactory_Factory<T> create(
      Provider<Map<Class<? extends ViewModel>, ? extends Provider<T>>> viewModelMapProvider) {
    return new ViewModelFactory_Factory<T>(viewModelMapProvider);
  }

  public static <T extends ViewModel> ViewModelFactory<T> newInstance(
      Map<Class<? extends ViewModel>, ? extends Provider<T>> viewModelMap) {
    return new ViewModelFactory<T>(viewModelMap);
  }
}
