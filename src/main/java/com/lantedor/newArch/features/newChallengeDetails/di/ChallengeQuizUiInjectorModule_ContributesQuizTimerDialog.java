/*
 * Registers QuizTimerDialog for dagger-android injection through QuizTimerDialogSubcomponent,
 * whose factory is bound into the class-keyed injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizTimerDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ChallengeQuizUiInjectorModule_ContributesQuizTimerDialog.QuizTimerDialogSubcomponent.class
)
public abstract class ChallengeQuizUiInjectorModule_ContributesQuizTimerDialog {
  private ChallengeQuizUiInjectorModule_ContributesQuizTimerDialog() {}

  /**
   * Without this entry, injecting a QuizTimerDialog through dagger-android would fail at runtime
   * because no factory is found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(QuizTimerDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuizTimerDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface QuizTimerDialogSubcomponent extends AndroidInjector<QuizTimerDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuizTimerDialog> {}
  }
}
