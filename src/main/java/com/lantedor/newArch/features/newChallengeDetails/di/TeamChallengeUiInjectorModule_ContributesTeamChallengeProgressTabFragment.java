/*
 * Hooks ProgressTabFragment, from the tabs package, into class-keyed injection through a map entry
 * whose value is the nested subcomponent's factory.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.ProgressTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeamChallengeUiInjectorModule_ContributesTeamChallengeProgressTabFragment.ProgressTabFragmentSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributesTeamChallengeProgressTabFragment {
  private TeamChallengeUiInjectorModule_ContributesTeamChallengeProgressTabFragment() {}

  /**
   * The key is ProgressTabFragment.class, and no other installed module may reuse that key in the
   * same component.
   */
  @Binds
  @IntoMap
  @ClassKey(ProgressTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgressTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProgressTabFragmentSubcomponent extends AndroidInjector<ProgressTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgressTabFragment> {}
  }
}
