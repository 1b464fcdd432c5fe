/*
 * Makes QuizAnswerFragment injectable through dagger-android. The module attaches
 * QuizAnswerFragmentSubcomponent to its parent component and binds the subcomponent's factory into
 * the class-keyed injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizAnswerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ChallengeQuizUiInjectorModule_ContributesQuizAnswerFragment.QuizAnswerFragmentSubcomponent.class
)
public abstract class ChallengeQuizUiInjectorModule_ContributesQuizAnswerFragment {
  private ChallengeQuizUiInjectorModule_ContributesQuizAnswerFragment() {}

  /**
   * The ClassKey must match the injected type exactly; a subclass of QuizAnswerFragment would find
   * no entry in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(QuizAnswerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuizAnswerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QuizAnswerFragmentSubcomponent extends AndroidInjector<QuizAnswerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuizAnswerFragment> {}
  }
}
