/*
 * Hooks LeaderboardAllParticipantsFragment into dagger.android. Its subcomponent factory goes into
 * the parent component's map under the fragment's class, and injecting a fragment instance builds
 * a subcomponent that sets the fragment's @Inject members.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.LeaderboardAllParticipantsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here is what makes Dagger attach it beneath the installing component.
 */
@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesLeaderboardAllParticipantsFragment.LeaderboardAllParticipantsFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesLeaderboardAllParticipantsFragment {
  private NewCyclingScreensInjectorModule_ContributesLeaderboardAllParticipantsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LeaderboardAllParticipantsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeaderboardAllParticipantsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LeaderboardAllParticipantsFragmentSubcomponent extends AndroidInjector<LeaderboardAllParticipantsFragment> {
    /**
     * Each create call returns one new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeaderboardAllParticipantsFragment> {}
  }
}
