/*
 * Registers WammQuizFragment with dagger.android. Its subcomponent becomes a child of the
 * installing component, and its factory is bound under WammQuizFragment.class in the injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.quiz.WammQuizFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesWammQuizFragment.WammQuizFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesWammQuizFragment {
  private WammChallengeUiInjectorModule_ContributesWammQuizFragment() {}

  /**
   * Lookup is by the exact runtime class, so instances of subclasses of WammQuizFragment do not
   * reach this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(WammQuizFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WammQuizFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WammQuizFragmentSubcomponent extends AndroidInjector<WammQuizFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WammQuizFragment> {}
  }
}
