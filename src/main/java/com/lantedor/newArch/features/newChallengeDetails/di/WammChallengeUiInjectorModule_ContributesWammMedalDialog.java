/*
 * Contributes the dagger.android injector for WammMedalDialog. The dialog's class is the map key,
 * and the value is the factory of a subcomponent created for each injection under the installing
 * component.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.quiz.WammMedalDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesWammMedalDialog.WammMedalDialogSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesWammMedalDialog {
  private WammChallengeUiInjectorModule_ContributesWammMedalDialog() {}

  @Binds
  @IntoMap
  @ClassKey(WammMedalDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WammMedalDialogSubcomponent.Factory builder);

  /**
   * Has no modules or scope, so it injects WammMedalDialog only from bindings the parent already
   * holds.
   */
  @Subcomponent
  public interface WammMedalDialogSubcomponent extends AndroidInjector<WammMedalDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WammMedalDialog> {}
  }
}
