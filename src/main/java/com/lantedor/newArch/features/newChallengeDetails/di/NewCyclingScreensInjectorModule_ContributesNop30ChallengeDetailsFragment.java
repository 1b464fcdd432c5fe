/*
 * Registers the nop30DaysChallenge ChallengeDetailsFragment with dagger.android, keying its
 * subcomponent factory by that class in the parent component's injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ChallengeDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesNop30ChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesNop30ChallengeDetailsFragment {
  private NewCyclingScreensInjectorModule_ContributesNop30ChallengeDetailsFragment() {}

  /**
   * The ChallengeDetailsFragment in the tmchallenge package is a different class, so the two map
   * keys do not collide.
   */
  @Binds
  @IntoMap
  @ClassKey(ChallengeDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChallengeDetailsFragmentSubcomponent.Factory builder);

  /**
   * The same nested name appears elsewhere, but here it lives inside a different outer class.
   */
  @Subcomponent
  public interface ChallengeDetailsFragmentSubcomponent extends AndroidInjector<ChallengeDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChallengeDetailsFragment> {}
  }
}
