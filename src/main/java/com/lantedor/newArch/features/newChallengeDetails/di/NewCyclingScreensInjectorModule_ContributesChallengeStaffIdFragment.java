/*
 * Declares a subcomponent that injects ChallengeStaffIdFragment and adds its factory to the
 * injector map keyed by that class, so the fragment is injected by class lookup.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeStaffIdFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesChallengeStaffIdFragment.ChallengeStaffIdFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesChallengeStaffIdFragment {
  private NewCyclingScreensInjectorModule_ContributesChallengeStaffIdFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChallengeStaffIdFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChallengeStaffIdFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, this subcomponent adds no bindings and draws all of the fragment's
   * dependencies from its parent.
   */
  @Subcomponent
  public interface ChallengeStaffIdFragmentSubcomponent extends AndroidInjector<ChallengeStaffIdFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChallengeStaffIdFragment> {}
  }
}
