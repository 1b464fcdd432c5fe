/*
 * Registers AtwSosRequestAcceptFragment under its class key so a runtime injector can find this
 * subcomponent's factory and inject the fragment.
 */
package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwSosRequestAcceptFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwSosRequestAcceptFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwSosRequestAcceptFragment.AtwSosRequestAcceptFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwSosRequestAcceptFragment {
  /**
   * Blocks instantiation, since the module only carries binding declarations.
   */
  private AtwScreensInjectorModule_ContributesAtwSosRequestAcceptFragment() {}

  /**
   * Widens the typed factory to AndroidInjector.Factory<?> so entries for different fragment types
   * can share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(AtwSosRequestAcceptFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwSosRequestAcceptFragmentSubcomponent.Factory builder);

  /**
   * Has no modules of its own, so it sees the bindings of whichever component includes this
   * module.
   */
  @Subcomponent
  public interface AtwSosRequestAcceptFragmentSubcomponent extends AndroidInjector<AtwSosRequestAcceptFragment> {
    /**
     * The create method receives the fragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwSosRequestAcceptFragment> {}
  }
}
