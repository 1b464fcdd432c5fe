/*
 * Registers CyclingDetailsFragment with dagger-android by declaring a subcomponent that injects
 * its members and binding that subcomponent's factory into the injector map under the fragment's
 * class.
 */
package com.lantedor.newArch.features.cyclingChallenge.di;

import com.lantedor.newArch.features.cyclingChallenge.details.CyclingDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CyclingScreensInjectorModule_ContributeCyclingDetailsFragment.CyclingDetailsFragmentSubcomponent.class)
public abstract class CyclingScreensInjectorModule_ContributeCyclingDetailsFragment {
  private CyclingScreensInjectorModule_ContributeCyclingDetailsFragment() {}

  /**
   * When a CyclingDetailsFragment asks to be injected, the dispatching injector finds this factory
   * by class key, creates a subcomponent and injects the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(CyclingDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CyclingDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CyclingDetailsFragmentSubcomponent extends AndroidInjector<CyclingDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CyclingDetailsFragment> {}
  }
}
