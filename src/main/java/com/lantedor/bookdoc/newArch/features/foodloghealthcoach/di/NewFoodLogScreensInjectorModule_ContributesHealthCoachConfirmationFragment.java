/*
 * Registers HealthCoachConfirmationFragment for dagger.android member injection through a ClassKey
 * map entry whose value is the subcomponent factory declared inside.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.di;

import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.healthcoach.HealthCoachConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NewFoodLogScreensInjectorModule_ContributesHealthCoachConfirmationFragment.HealthCoachConfirmationFragmentSubcomponent.class
)
public abstract class NewFoodLogScreensInjectorModule_ContributesHealthCoachConfirmationFragment {
  /**
   * The private constructor blocks instances; the class serves only as a holder of abstract
   * bindings.
   */
  private NewFoodLogScreensInjectorModule_ContributesHealthCoachConfirmationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(HealthCoachConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HealthCoachConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HealthCoachConfirmationFragmentSubcomponent extends AndroidInjector<HealthCoachConfirmationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HealthCoachConfirmationFragment> {
    }
  }
}
