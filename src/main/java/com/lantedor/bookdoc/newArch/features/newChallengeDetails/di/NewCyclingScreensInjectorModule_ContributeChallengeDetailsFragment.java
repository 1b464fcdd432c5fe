/*
 * Registers an injector for the challengeDetails ChallengeDetailsFragment: the @Binds method
 * places this subcomponent's factory into a map keyed by the fragment class, and dagger.android
 * looks up that entry when the fragment asks to be injected.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.di;

import com.lantedor.bookdoc.newArch.features.newChallengeDetails.challengeDetails.ChallengeDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributeChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributeChallengeDetailsFragment {
  private NewCyclingScreensInjectorModule_ContributeChallengeDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChallengeDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChallengeDetailsFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created through this factory for each injection, with the fragment
   * instance passed to create.
   */
  @Subcomponent
  public interface ChallengeDetailsFragmentSubcomponent extends AndroidInjector<ChallengeDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChallengeDetailsFragment> {}
  }
}
