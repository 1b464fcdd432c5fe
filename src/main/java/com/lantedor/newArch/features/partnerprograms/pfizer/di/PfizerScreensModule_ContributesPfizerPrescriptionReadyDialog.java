/*
 * Lets the prescription-ready dialog be injected through Dagger Android. The module declares a
 * subcomponent for the dialog and binds its factory into the class-keyed map of injector
 * factories.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer.di;

import com.lantedor.newArch.features.partnerprograms.pfizer.PfizerPrescriptionReadyDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
      PfizerScreensModule_ContributesPfizerPrescriptionReadyDialog.PfizerPrescriptionReadyDialogSubcomponent.class
)
public abstract class PfizerScreensModule_ContributesPfizerPrescriptionReadyDialog {
  private PfizerScreensModule_ContributesPfizerPrescriptionReadyDialog() {}

  @Binds
  @IntoMap
  @ClassKey(PfizerPrescriptionReadyDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PfizerPrescriptionReadyDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface PfizerPrescriptionReadyDialogSubcomponent extends AndroidInjector<PfizerPrescriptionReadyDialog> {
    /**
     * The Factory is implemented by Dagger. Calling create with the dialog instance yields a new
     * subcomponent that injects that dialog.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PfizerPrescriptionReadyDialog> {}
  }
}
