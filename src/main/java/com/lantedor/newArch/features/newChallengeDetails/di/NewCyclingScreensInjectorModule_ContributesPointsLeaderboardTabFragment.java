/*
 * Supplies dagger.android with a subcomponent factory for the pointsChallenge
 * LeaderboardTabFragment, keyed by that class in the parent component's map, so each fragment
 * instance gets its @Inject members filled.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.LeaderboardTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesPointsLeaderboardTabFragment.LeaderboardTabFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesPointsLeaderboardTabFragment {
  private NewCyclingScreensInjectorModule_ContributesPointsLeaderboardTabFragment() {}

  /**
   * The key is this package's LeaderboardTabFragment, and a class with the same name in another
   * package would be a separate key.
   */
  @Binds
  @IntoMap
  @ClassKey(LeaderboardTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeaderboardTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LeaderboardTabFragmentSubcomponent extends AndroidInjector<LeaderboardTabFragment> {
    /**
     * Each create call returns a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeaderboardTabFragment> {}
  }
}
