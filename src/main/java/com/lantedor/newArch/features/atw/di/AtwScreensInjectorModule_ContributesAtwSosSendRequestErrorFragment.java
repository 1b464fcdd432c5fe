/*
 * Contributes AtwSosSendRequestErrorFragment to the Dagger Android injector map, and the entry
 * takes effect once a component includes this module.
 */
package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwSosSendRequestErrorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwSosSendRequestErrorFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwSosSendRequestErrorFragment.AtwSosSendRequestErrorFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwSosSendRequestErrorFragment {
  /**
   * Private because Dagger calls nothing on a module made only of abstract bindings.
   */
  private AtwScreensInjectorModule_ContributesAtwSosSendRequestErrorFragment() {}

  /**
   * IntoMap with ClassKey places the factory under AtwSosSendRequestErrorFragment.class, and
   * duplicate keys in one map are a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(AtwSosSendRequestErrorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwSosSendRequestErrorFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a fresh subcomponent through the factory below and calls inject on it.
   */
  @Subcomponent
  public interface AtwSosSendRequestErrorFragmentSubcomponent extends AndroidInjector<AtwSosSendRequestErrorFragment> {
    /**
     * Creating the subcomponent needs the fragment instance, which is passed to create.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwSosSendRequestErrorFragment> {}
  }
}
