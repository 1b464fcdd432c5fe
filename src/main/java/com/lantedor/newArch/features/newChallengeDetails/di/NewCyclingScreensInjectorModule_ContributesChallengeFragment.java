/*
 * Provides injection for the nop30DaysChallenge ChallengeFragment by declaring its subcomponent
 * and binding the subcomponent's factory under that class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ChallengeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of any component that includes this module.
 */
@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesChallengeFragment.ChallengeFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesChallengeFragment {
  private NewCyclingScreensInjectorModule_ContributesChallengeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChallengeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChallengeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChallengeFragmentSubcomponent extends AndroidInjector<ChallengeFragment> {
    /**
     * Dagger implements this factory; its create takes the ChallengeFragment instance, binds it
     * inside the subcomponent and returns the injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChallengeFragment> {}
  }
}
