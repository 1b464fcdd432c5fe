/*
 * Registers QuizListFragment with dagger-android by declaring QuizListFragmentSubcomponent and
 * binding its factory into the AndroidInjector.Factory map under the QuizListFragment class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ChallengeQuizUiInjectorModule_ContributesQuizListFragment.QuizListFragmentSubcomponent.class
)
public abstract class ChallengeQuizUiInjectorModule_ContributesQuizListFragment {
  private ChallengeQuizUiInjectorModule_ContributesQuizListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(QuizListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuizListFragmentSubcomponent.Factory builder);

  /**
   * Extends AndroidInjector<QuizListFragment>, so its inject method fills the fragment's injected
   * members from the bindings the parent component makes visible.
   */
  @Subcomponent
  public interface QuizListFragmentSubcomponent extends AndroidInjector<QuizListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuizListFragment> {}
  }
}
