/*
 * Supplies injection for QuizResultDialog by pairing a QuizResultDialogSubcomponent with a map
 * entry that routes the dialog's class to that subcomponent's factory.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizResultDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ChallengeQuizUiInjectorModule_ContributesQuizResultDialog.QuizResultDialogSubcomponent.class
)
public abstract class ChallengeQuizUiInjectorModule_ContributesQuizResultDialog {
  private ChallengeQuizUiInjectorModule_ContributesQuizResultDialog() {}

  @Binds
  @IntoMap
  @ClassKey(QuizResultDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuizResultDialogSubcomponent.Factory builder);

  /**
   * The Factory's create is called for each dialog instance injected, giving each one its own
   * subcomponent.
   */
  @Subcomponent
  public interface QuizResultDialogSubcomponent extends AndroidInjector<QuizResultDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuizResultDialog> {}
  }
}
