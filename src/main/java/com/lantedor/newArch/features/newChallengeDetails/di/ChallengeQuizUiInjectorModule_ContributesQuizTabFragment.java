/*
 * Adds QuizTabFragment to the injector map. QuizTabFragmentSubcomponent is declared as a child of
 * the including component, and its factory is bound under the QuizTabFragment class key.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ChallengeQuizUiInjectorModule_ContributesQuizTabFragment.QuizTabFragmentSubcomponent.class
)
public abstract class ChallengeQuizUiInjectorModule_ContributesQuizTabFragment {
  private ChallengeQuizUiInjectorModule_ContributesQuizTabFragment() {}

  /**
   * The parameter name builder plays no part; only the Factory type matters to the binding.
   */
  @Binds
  @IntoMap
  @ClassKey(QuizTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuizTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QuizTabFragmentSubcomponent extends AndroidInjector<QuizTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuizTabFragment> {}
  }
}
