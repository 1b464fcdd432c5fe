/*
 * Makes MyTeamLeaderboardListFragment injectable by class lookup. The module declares a child
 * subcomponent and puts its factory into the class-keyed map under that fragment's class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.MyTeamLeaderboardListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeamChallengeUiInjectorModule_ContributesMyTeamLeaderboardListFragment.MyTeamLeaderboardListFragmentSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributesMyTeamLeaderboardListFragment {
  private TeamChallengeUiInjectorModule_ContributesMyTeamLeaderboardListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyTeamLeaderboardListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyTeamLeaderboardListFragmentSubcomponent.Factory builder);

  /**
   * Because no modules are listed, every dependency the fragment injects must already be bound in
   * the parent component.
   */
  @Subcomponent
  public interface MyTeamLeaderboardListFragmentSubcomponent extends AndroidInjector<MyTeamLeaderboardListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyTeamLeaderboardListFragment> {}
  }
}
