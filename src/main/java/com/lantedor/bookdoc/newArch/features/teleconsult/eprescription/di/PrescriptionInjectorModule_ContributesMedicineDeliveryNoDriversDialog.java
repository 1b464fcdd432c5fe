/*
 * Lets the dialog shown when no delivery drivers are available receive injected dependencies. The
 * module declares its subcomponent and binds the subcomponent factory into the Android injector
 * map, keyed by the dialog's class.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryNoDriversDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PrescriptionInjectorModule_ContributesMedicineDeliveryNoDriversDialog.MedicineDeliveryNoDriversDialogSubcomponent.class
)
public abstract class PrescriptionInjectorModule_ContributesMedicineDeliveryNoDriversDialog {
  private PrescriptionInjectorModule_ContributesMedicineDeliveryNoDriversDialog() {}

  /**
   * Dagger supplies the implementation, so the method body is left empty. It only records that the
   * factory is the map value for this key.
   */
  @Binds
  @IntoMap
  @ClassKey(MedicineDeliveryNoDriversDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MedicineDeliveryNoDriversDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface MedicineDeliveryNoDriversDialogSubcomponent
      extends AndroidInjector<MedicineDeliveryNoDriversDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedicineDeliveryNoDriversDialog> {}
  }
}
