/*
 * Declares the subcomponent for the hgfoodchallenge ChallengeDetailsFragment and binds its factory
 * into the class-keyed injector map, making that fragment injectable.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ChallengeDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsFragment {
  private NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChallengeDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChallengeDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChallengeDetailsFragmentSubcomponent extends AndroidInjector<ChallengeDetailsFragment> {
    /**
     * Dagger implements this factory; create receives the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChallengeDetailsFragment> {}
  }
}
