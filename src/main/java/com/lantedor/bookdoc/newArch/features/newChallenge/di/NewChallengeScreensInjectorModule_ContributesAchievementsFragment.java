/*
 * Wires AchievementsTabFragment into dagger-android injection by listing a subcomponent for it and
 * contributing that subcomponent's factory to the multibound map of AndroidInjector factories
 * under the fragment's class key.
 */
package com.lantedor.bookdoc.newArch.features.newChallenge.di;

import com.lantedor.bookdoc.newArch.features.newChallenge.tabs.AchievementsTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NewChallengeScreensInjectorModule_ContributesAchievementsFragment.AchievementsTabFragmentSubcomponent.class
)
public abstract class NewChallengeScreensInjectorModule_ContributesAchievementsFragment {
  private NewChallengeScreensInjectorModule_ContributesAchievementsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AchievementsTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AchievementsTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AchievementsTabFragmentSubcomponent extends AndroidInjector<AchievementsTabFragment> {
    /**
     * Dagger implements this factory; calling create with a fragment instance gives the
     * AndroidInjector that fills that fragment's injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AchievementsTabFragment> {}
  }
}
