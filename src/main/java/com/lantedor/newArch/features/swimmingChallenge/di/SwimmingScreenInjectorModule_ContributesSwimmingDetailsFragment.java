/*
 * Contributes SwimmingDetailsFragment to Dagger Android injection: its subcomponent factory is
 * bound into the injector map under SwimmingDetailsFragment.class. The subcomponents attribute
 * makes that subcomponent a child of whichever component installs this module.
 */
package com.lantedor.newArch.features.swimmingChallenge.di;

import com.lantedor.newArch.features.swimmingChallenge.SwimmingDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SwimmingScreenInjectorModule_ContributesSwimmingDetailsFragment.SwimmingDetailsFragmentSubcomponent.class
)
public abstract class SwimmingScreenInjectorModule_ContributesSwimmingDetailsFragment {
  private SwimmingScreenInjectorModule_ContributesSwimmingDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SwimmingDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SwimmingDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SwimmingDetailsFragmentSubcomponent extends AndroidInjector<SwimmingDetailsFragment> {
    /**
     * The factory takes the fragment instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwimmingDetailsFragment> {}
  }
}
