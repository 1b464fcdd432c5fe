/*
 * Registers the get-tested dialog with Dagger Android. A subcomponent for the dialog is declared,
 * and its factory is added under the dialog's class to the map of AndroidInjector factories.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer.di;

import com.lantedor.newArch.features.partnerprograms.pfizer.PfizerGetTestedDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
      PfizerScreensModule_ContributesPfizerGetTestedDialog.PfizerGetTestedDialogSubcomponent.class
)
public abstract class PfizerScreensModule_ContributesPfizerGetTestedDialog {
  private PfizerScreensModule_ContributesPfizerGetTestedDialog() {}

  @Binds
  @IntoMap
  @ClassKey(PfizerGetTestedDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PfizerGetTestedDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface PfizerGetTestedDialogSubcomponent extends AndroidInjector<PfizerGetTestedDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PfizerGetTestedDialog> {}
  }
}
