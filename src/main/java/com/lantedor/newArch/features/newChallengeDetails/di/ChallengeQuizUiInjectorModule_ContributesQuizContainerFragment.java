/*
 * Contributes an injector for QuizContainerFragment. QuizContainerFragmentSubcomponent is
 * installed as a child of whichever component includes this module, and its factory is bound into
 * the map that dagger-android consults by class when injecting a QuizContainerFragment.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ChallengeQuizUiInjectorModule_ContributesQuizContainerFragment.QuizContainerFragmentSubcomponent.class
)
public abstract class ChallengeQuizUiInjectorModule_ContributesQuizContainerFragment {
  /**
   * Private constructor, because the module is abstract and only its annotations are used.
   */
  private ChallengeQuizUiInjectorModule_ContributesQuizContainerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(QuizContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuizContainerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QuizContainerFragmentSubcomponent extends AndroidInjector<QuizContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuizContainerFragment> {}
  }
}
