/*
 * Registers an injector for ChallengeDetailsJoinedFragment. The parent component's class-keyed map
 * gets a factory that builds a subcomponent for each fragment instance, and that subcomponent
 * fills the fragment's @Inject members.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ChallengeDetailsJoinedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsJoinedFragment.ChallengeDetailsJoinedFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsJoinedFragment {
  private NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsJoinedFragment() {}

  /**
   * The key is the exact runtime class, so a subclass of the fragment would find no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(ChallengeDetailsJoinedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChallengeDetailsJoinedFragmentSubcomponent.Factory builder);

  /**
   * It declares no modules, so every dependency comes from the parent component.
   */
  @Subcomponent
  public interface ChallengeDetailsJoinedFragmentSubcomponent extends AndroidInjector<ChallengeDetailsJoinedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChallengeDetailsJoinedFragment> {}
  }
}
