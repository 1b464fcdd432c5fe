/*
 * Lets QuizResponseDialog be injected. The module installs QuizResponseDialogSubcomponent and
 * binds its Factory, as an AndroidInjector.Factory, into a map keyed by QuizResponseDialog.class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizResponseDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ChallengeQuizUiInjectorModule_ContributesQuizResponseDialog.QuizResponseDialogSubcomponent.class
)
public abstract class ChallengeQuizUiInjectorModule_ContributesQuizResponseDialog {
  private ChallengeQuizUiInjectorModule_ContributesQuizResponseDialog() {}

  @Binds
  @IntoMap
  @ClassKey(QuizResponseDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuizResponseDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface QuizResponseDialogSubcomponent extends AndroidInjector<QuizResponseDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuizResponseDialog> {}
  }
}
