/*
 * Registers a subcomponent for the tmchallenge ActivityLeaderboardFragment and binds its factory
 * into the class-keyed injector map so the fragment can be injected by lookup.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ActivityLeaderboardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesActivityLeaderboardFragment.ActivityLeaderboardFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesActivityLeaderboardFragment {
  private NewCyclingScreensInjectorModule_ContributesActivityLeaderboardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityLeaderboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityLeaderboardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityLeaderboardFragmentSubcomponent extends AndroidInjector<ActivityLeaderboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityLeaderboardFragment> {}
  }
}
