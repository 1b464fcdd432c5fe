/*
 * Registers LeaderboardActivity with Dagger's Android injection. The module declares a
 * subcomponent for the activity and binds that subcomponent's factory into a map keyed by the
 * activity class, so an injector looked up for LeaderboardActivity builds the subcomponent that
 * injects it.
 */
package com.lantedor.newArch.features.leaderboard.di;

import com.lantedor.newArch.features.leaderboard.LeaderboardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger specifics about the leaderboard module
 */
@dagger.Module(
    subcomponents = LeaderboardScreenInjectorsModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent.class
)
public abstract class LeaderboardScreenInjectorsModule_ContributeLeaderboardActivity {
  private LeaderboardScreenInjectorsModule_ContributeLeaderboardActivity() {}

  /**
   * The ClassKey must name the same activity type the subcomponent injects, or a lookup by that
   * class will miss this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LeaderboardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeaderboardActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LeaderboardActivitySubcomponent extends AndroidInjector<LeaderboardActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeaderboardActivity> {
    }
  }
}
