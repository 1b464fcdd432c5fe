/*
 * Registers the injector factory for ParticipantDetailsFragment, keyed by that fragment's class in
 * the multibound map the parent component builds.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.ParticipantDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeamChallengeUiInjectorModule_ContributesParticipantDetailsFragment.ParticipantDetailsFragmentSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributesParticipantDetailsFragment {
  private TeamChallengeUiInjectorModule_ContributesParticipantDetailsFragment() {}

  /**
   * The map value is the subcomponent factory, so the subcomponent is only built when a
   * ParticipantDetailsFragment is actually injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ParticipantDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParticipantDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ParticipantDetailsFragmentSubcomponent extends AndroidInjector<ParticipantDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParticipantDetailsFragment> {}
  }
}
