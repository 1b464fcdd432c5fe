/*
 * Adds LeaderboardFilterDialog, from the filter package, to the class-keyed injector map by
 * binding its class to the nested subcomponent's factory.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeamChallengeUiInjectorModule_ContributesLeaderboardFilterDialog.LeaderboardFilterDialogSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributesLeaderboardFilterDialog {
  private TeamChallengeUiInjectorModule_ContributesLeaderboardFilterDialog() {}

  /**
   * If two installed modules bound LeaderboardFilterDialog.class, the map would hold a duplicate
   * key and the Dagger build would fail.
   */
  @Binds
  @IntoMap
  @ClassKey(LeaderboardFilterDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeaderboardFilterDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface LeaderboardFilterDialogSubcomponent extends AndroidInjector<LeaderboardFilterDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeaderboardFilterDialog> {}
  }
}
