/*
 * Makes WammQuizResponseDialog injectable by binding the factory of its child subcomponent into
 * the class-keyed map that dagger.android consults when the dialog asks to be injected.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.quiz.WammQuizResponseDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesWammQuizResponseDialog.WammQuizResponseDialogSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesWammQuizResponseDialog {
  private WammChallengeUiInjectorModule_ContributesWammQuizResponseDialog() {}

  @Binds
  @IntoMap
  @ClassKey(WammQuizResponseDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WammQuizResponseDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface WammQuizResponseDialogSubcomponent extends AndroidInjector<WammQuizResponseDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WammQuizResponseDialog> {}
  }
}
