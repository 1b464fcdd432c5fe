/*
 * Wires HealthCoachBookingSummaryFragment into dagger.android injection: the @IntoMap binding keys
 * a subcomponent factory by that fragment's class, and the subcomponent injects the fragment it is
 * created with.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.di;

import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.healthcoach.HealthCoachBookingSummaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NewFoodLogScreensInjectorModule_ContributesHealthCoachBookingSummaryFragment.HealthCoachBookingSummaryFragmentSubcomponent.class
)
public abstract class NewFoodLogScreensInjectorModule_ContributesHealthCoachBookingSummaryFragment {
  private NewFoodLogScreensInjectorModule_ContributesHealthCoachBookingSummaryFragment() {
  }

  /**
   * Because the value type is the wildcard AndroidInjector.Factory, this entry shares one map type
   * with the activity and dialog entries bound in the same way.
   */
  @Binds
  @IntoMap
  @ClassKey(HealthCoachBookingSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HealthCoachBookingSummaryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HealthCoachBookingSummaryFragmentSubcomponent extends AndroidInjector<HealthCoachBookingSummaryFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HealthCoachBookingSummaryFragment> {
    }
  }
}
