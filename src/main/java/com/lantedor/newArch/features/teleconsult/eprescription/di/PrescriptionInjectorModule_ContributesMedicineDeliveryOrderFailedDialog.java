/*
 * Lets MedicineDeliveryOrderFailedDialog be injected: the @Binds method adds its subcomponent
 * factory to the class-keyed injector map, and the subcomponent that factory creates injects the
 * dialog instance passed to it using parent-graph bindings.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.di;

import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryOrderFailedDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialog.MedicineDeliveryOrderFailedDialogSubcomponent.class)
public abstract class PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialog {
  private PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialog() {
  }

  @Binds
  @IntoMap
  @ClassKey(MedicineDeliveryOrderFailedDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MedicineDeliveryOrderFailedDialogSubcomponent.Factory builder);

  /**
   * Each create call builds a fresh subcomponent around the dialog being injected.
   */
  @Subcomponent
  public interface MedicineDeliveryOrderFailedDialogSubcomponent extends AndroidInjector<MedicineDeliveryOrderFailedDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedicineDeliveryOrderFailedDialog> {
    }
  }
}
