/*
 * Dagger members injector for SearchFragment: it holds providers for a ViewModel factory and an
 * Android injector and writes their values into the fragment's fields. Instances come only from
 * create, and injectMembers pulls a fresh value from each provider on every call.
 */
package com.lantedor.newArch.features.finddoctor.search;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

@SuppressWarnings("WeakerAccess")
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private SearchFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The factory field is written before the injector field, each value taken from its provider
    // at injection time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static MembersInjector<SearchFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SearchFragment_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * Static setters write the fields directly, so the fields must be visible within this package.
   */
  public static void injectViewModelFactory(SearchFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAndroidInjector(SearchFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
