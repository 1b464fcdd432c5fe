/*
 * Adds HealthCoachBookingFragment to the class-keyed map of AndroidInjector factories, so that
 * fragment can be injected from its subcomponent when injection is requested for it.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.di;

import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.healthcoach.HealthCoachBookingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NewFoodLogScreensInjectorModule_ContributesHealthCoachBookingFragment.HealthCoachBookingFragmentSubcomponent.class
)
public abstract class NewFoodLogScreensInjectorModule_ContributesHealthCoachBookingFragment {
  private NewFoodLogScreensInjectorModule_ContributesHealthCoachBookingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(HealthCoachBookingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HealthCoachBookingFragmentSubcomponent.Factory builder);

  /**
   * The nested Factory takes the fragment instance and returns the subcomponent; injecting through
   * it then fills the fragment's members from the parent component's bindings.
   */
  @Subcomponent
  public interface HealthCoachBookingFragmentSubcomponent extends AndroidInjector<HealthCoachBookingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HealthCoachBookingFragment> {
    }
  }
}
