/*
 * Registers an injector for the failed medicine delivery order dialog. A subcomponent is declared
 * for the dialog, and its factory is placed in the class-keyed Android injector map, so injecting
 * the dialog creates a subcomponent that fills its fields.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryOrderFailedDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialog.MedicineDeliveryOrderFailedDialogSubcomponent.class
)
public abstract class PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialog {
  private PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialog() {}

  @Binds
  @IntoMap
  @ClassKey(MedicineDeliveryOrderFailedDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MedicineDeliveryOrderFailedDialogSubcomponent.Factory builder);

  /**
   * The subcomponent inherits the parent component's bindings, so the dialog's dependencies must
   * be available there.
   */
  @Subcomponent
  public interface MedicineDeliveryOrderFailedDialogSubcomponent
      extends AndroidInjector<MedicineDeliveryOrderFailedDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedicineDeliveryOrderFailedDialog> {}
  }
}
