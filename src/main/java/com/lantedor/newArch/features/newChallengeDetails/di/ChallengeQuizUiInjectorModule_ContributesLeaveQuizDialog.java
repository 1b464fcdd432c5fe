/*
 * Registers member injection for LeaveQuizDialog. LeaveQuizDialogSubcomponent is declared here,
 * and its factory is put into the AndroidInjector.Factory map under the LeaveQuizDialog class key,
 * where dagger-android looks it up when a dialog is injected.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.quiz.LeaveQuizDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ChallengeQuizUiInjectorModule_ContributesLeaveQuizDialog.LeaveQuizDialogSubcomponent.class
)
public abstract class ChallengeQuizUiInjectorModule_ContributesLeaveQuizDialog {
  /**
   * Private, because the abstract module is never instantiated.
   */
  private ChallengeQuizUiInjectorModule_ContributesLeaveQuizDialog() {}

  @Binds
  @IntoMap
  @ClassKey(LeaveQuizDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeaveQuizDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface LeaveQuizDialogSubcomponent extends AndroidInjector<LeaveQuizDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeaveQuizDialog> {}
  }
}
