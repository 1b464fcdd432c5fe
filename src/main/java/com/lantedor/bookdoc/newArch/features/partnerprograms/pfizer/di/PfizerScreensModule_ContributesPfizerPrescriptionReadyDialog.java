/*
 * Registers member injection for the prescription-ready dialog class in the import. The module
 * installs the dialog's subcomponent and binds its Factory into the class-keyed map of
 * AndroidInjector factories, so when the dialog asks to be injected the framework finds the
 * Factory by its class, builds a subcomponent and injects it.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.di;

import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.PfizerPrescriptionReadyDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PfizerScreensModule_ContributesPfizerPrescriptionReadyDialog.PfizerPrescriptionReadyDialogSubcomponent.class)
public abstract class PfizerScreensModule_ContributesPfizerPrescriptionReadyDialog {
  private PfizerScreensModule_ContributesPfizerPrescriptionReadyDialog() {
  }

  /**
   * The lookup is by exact runtime class, so only this dialog class resolves to this entry, and a
   * duplicate key would clash in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(PfizerPrescriptionReadyDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PfizerPrescriptionReadyDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface PfizerPrescriptionReadyDialogSubcomponent extends AndroidInjector<PfizerPrescriptionReadyDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PfizerPrescriptionReadyDialog> {
    }
  }
}
