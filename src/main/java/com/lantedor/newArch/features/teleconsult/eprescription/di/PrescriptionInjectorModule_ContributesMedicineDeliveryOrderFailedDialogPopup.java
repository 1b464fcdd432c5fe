/*
 * Registers MedicineDeliveryOrderFailedDialogPopup with dependency injection by keying its
 * subcomponent factory by class in the injector map; the subcomponent that factory builds holds
 * the popup instance and fills its injected members.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.di;

import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryOrderFailedDialogPopup;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialogPopup.MedicineDeliveryOrderFailedDialogPopupSubcomponent.class)
public abstract class PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialogPopup {
  private PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialogPopup() {
  }

  /**
   * The value type is AndroidInjector.Factory<?>, so factories for different fragment and dialog
   * types can share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(MedicineDeliveryOrderFailedDialogPopup.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MedicineDeliveryOrderFailedDialogPopupSubcomponent.Factory builder);

  @Subcomponent
  public interface MedicineDeliveryOrderFailedDialogPopupSubcomponent extends AndroidInjector<MedicineDeliveryOrderFailedDialogPopup> {
    /**
     * create(instance) is inherited from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedicineDeliveryOrderFailedDialogPopup> {
    }
  }
}
