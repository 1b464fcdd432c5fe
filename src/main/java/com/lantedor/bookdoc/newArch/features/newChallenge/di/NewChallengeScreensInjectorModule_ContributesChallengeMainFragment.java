/*
 * Makes ChallengeMainFragment injectable through dagger-android by declaring a subcomponent for it
 * and binding the subcomponent factory into the class-keyed AndroidInjector.Factory map.
 */
package com.lantedor.bookdoc.newArch.features.newChallenge.di;

import com.lantedor.bookdoc.newArch.features.newChallenge.ChallengeMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NewChallengeScreensInjectorModule_ContributesChallengeMainFragment.ChallengeMainFragmentSubcomponent.class
)
public abstract class NewChallengeScreensInjectorModule_ContributesChallengeMainFragment {
  private NewChallengeScreensInjectorModule_ContributesChallengeMainFragment() {}

  /**
   * The parameter type is what Dagger binds; it is exposed as a wildcard AndroidInjector.Factory
   * so it fits the shared map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(ChallengeMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChallengeMainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChallengeMainFragmentSubcomponent extends AndroidInjector<ChallengeMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChallengeMainFragment> {}
  }
}
