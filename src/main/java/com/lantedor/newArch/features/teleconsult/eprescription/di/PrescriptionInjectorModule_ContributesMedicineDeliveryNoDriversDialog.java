/*
 * Registers MedicineDeliveryNoDriversDialog for injection by mapping its class to a subcomponent
 * factory; when the dialog is injected, the factory builds a subcomponent for that instance, which
 * fills its injected members.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.di;

import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryNoDriversDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PrescriptionInjectorModule_ContributesMedicineDeliveryNoDriversDialog.MedicineDeliveryNoDriversDialogSubcomponent.class)
public abstract class PrescriptionInjectorModule_ContributesMedicineDeliveryNoDriversDialog {
  /**
   * Never invoked: the module is abstract and only declares a binding and a subcomponent.
   */
  private PrescriptionInjectorModule_ContributesMedicineDeliveryNoDriversDialog() {
  }

  @Binds
  @IntoMap
  @ClassKey(MedicineDeliveryNoDriversDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MedicineDeliveryNoDriversDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface MedicineDeliveryNoDriversDialogSubcomponent extends AndroidInjector<MedicineDeliveryNoDriversDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedicineDeliveryNoDriversDialog> {
    }
  }
}
