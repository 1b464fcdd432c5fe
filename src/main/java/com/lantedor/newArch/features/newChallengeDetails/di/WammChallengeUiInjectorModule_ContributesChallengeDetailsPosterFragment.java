/*
 * Supplies the injector for ChallengeDetailsPosterFragment. The component that installs this
 * module owns the subcomponent, so each injection builds a child graph that can read every binding
 * of that parent.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.ChallengeDetailsPosterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesChallengeDetailsPosterFragment.ChallengeDetailsPosterFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesChallengeDetailsPosterFragment {
  private WammChallengeUiInjectorModule_ContributesChallengeDetailsPosterFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChallengeDetailsPosterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChallengeDetailsPosterFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChallengeDetailsPosterFragmentSubcomponent extends AndroidInjector<ChallengeDetailsPosterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChallengeDetailsPosterFragment> {}
  }
}
