/*
 * Contributes a dagger.android injector for ProgressTabFragment by placing its class-keyed
 * subcomponent factory in the parent component's injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ProgressTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here gives the factory below a binding in the installing component.
 */
@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesTmProgressTabFragment.ProgressTabFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesTmProgressTabFragment {
  private NewCyclingScreensInjectorModule_ContributesTmProgressTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProgressTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgressTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProgressTabFragmentSubcomponent extends AndroidInjector<ProgressTabFragment> {
    /**
     * Implemented by Dagger.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgressTabFragment> {}
  }
}
