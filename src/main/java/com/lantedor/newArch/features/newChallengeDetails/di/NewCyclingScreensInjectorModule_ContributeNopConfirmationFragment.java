/*
 * Makes the nop30DaysChallenge ConfirmationFragment injectable through a dedicated subcomponent
 * whose factory is bound into the class-keyed injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributeNopConfirmationFragment.ConfirmationFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributeNopConfirmationFragment {
  private NewCyclingScreensInjectorModule_ContributeNopConfirmationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConfirmationFragmentSubcomponent extends AndroidInjector<ConfirmationFragment> {
    /**
     * Dagger provides the implementation of this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmationFragment> {}
  }
}
