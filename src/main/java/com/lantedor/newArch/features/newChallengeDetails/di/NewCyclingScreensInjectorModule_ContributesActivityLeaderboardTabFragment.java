/*
 * Declares the injector subcomponent for ActivityLeaderboardTabFragment and contributes its
 * factory to the injector map keyed by that class, separate from the entry for
 * ActivityLeaderboardFragment.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ActivityLeaderboardTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesActivityLeaderboardTabFragment.ActivityLeaderboardTabFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesActivityLeaderboardTabFragment {
  private NewCyclingScreensInjectorModule_ContributesActivityLeaderboardTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityLeaderboardTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityLeaderboardTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityLeaderboardTabFragmentSubcomponent extends AndroidInjector<ActivityLeaderboardTabFragment> {
    /**
     * Dagger implements this factory for the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityLeaderboardTabFragment> {}
  }
}
