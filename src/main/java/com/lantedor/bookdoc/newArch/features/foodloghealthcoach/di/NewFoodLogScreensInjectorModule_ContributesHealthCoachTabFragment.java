/*
 * Provides the injector entry for HealthCoachTabFragment: its class maps to a subcomponent factory
 * that dagger.android calls to inject that fragment.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.di;

import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.healthcoach.HealthCoachTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NewFoodLogScreensInjectorModule_ContributesHealthCoachTabFragment.HealthCoachTabFragmentSubcomponent.class
)
public abstract class NewFoodLogScreensInjectorModule_ContributesHealthCoachTabFragment {
  private NewFoodLogScreensInjectorModule_ContributesHealthCoachTabFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(HealthCoachTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HealthCoachTabFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector<HealthCoachTabFragment> gives the subcomponent its inject method for
   * this one fragment type; it lists no modules, so its bindings come from the parent.
   */
  @Subcomponent
  public interface HealthCoachTabFragmentSubcomponent extends AndroidInjector<HealthCoachTabFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HealthCoachTabFragment> {
    }
  }
}
