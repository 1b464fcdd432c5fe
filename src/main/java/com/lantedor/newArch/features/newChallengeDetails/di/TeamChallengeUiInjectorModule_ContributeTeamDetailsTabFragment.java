/*
 * Hooks DetailsTabFragment, from the tabs package, into class-keyed injection by binding its class
 * to the factory of the subcomponent declared below.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.DetailsTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeamChallengeUiInjectorModule_ContributeTeamDetailsTabFragment.DetailsTabFragmentSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributeTeamDetailsTabFragment {
  private TeamChallengeUiInjectorModule_ContributeTeamDetailsTabFragment() {}

  /**
   * dagger.android matches on the instance's exact runtime class, so a subclass of
   * DetailsTabFragment would not be served by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DetailsTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailsTabFragmentSubcomponent.Factory builder);

  /**
   * It injects exactly this fragment type and nothing else.
   */
  @Subcomponent
  public interface DetailsTabFragmentSubcomponent extends AndroidInjector<DetailsTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsTabFragment> {}
  }
}
