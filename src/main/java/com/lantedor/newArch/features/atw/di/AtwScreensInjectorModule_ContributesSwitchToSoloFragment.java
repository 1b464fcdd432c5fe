/*
 * Makes SwitchToSoloFragment injectable through a subcomponent. The subcomponent's factory is
 * stored under the fragment's class in the parent's map of injector factories.
 */
package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.SwitchToSoloFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AtwScreensInjectorModule_ContributesSwitchToSoloFragment.SwitchToSoloFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesSwitchToSoloFragment {
  /**
   * The class is private and abstract because it only carries binding declarations and is never
   * instantiated.
   */
  private AtwScreensInjectorModule_ContributesSwitchToSoloFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SwitchToSoloFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SwitchToSoloFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SwitchToSoloFragmentSubcomponent extends AndroidInjector<SwitchToSoloFragment> {
    /**
     * Each call to create on this factory builds a new subcomponent for the given fragment, which
     * then fills that fragment's injected fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwitchToSoloFragment> {}
  }
}
