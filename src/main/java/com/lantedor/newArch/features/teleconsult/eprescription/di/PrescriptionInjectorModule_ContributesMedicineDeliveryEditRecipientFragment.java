/*
 * Ties MedicineDeliveryEditRecipientFragment into injection: its subcomponent factory is mapped
 * under the fragment class, so the injector chosen for that class builds a subcomponent around the
 * fragment and fills its injected members.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.di;

import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryEditRecipientFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PrescriptionInjectorModule_ContributesMedicineDeliveryEditRecipientFragment.MedicineDeliveryEditRecipientFragmentSubcomponent.class)
public abstract class PrescriptionInjectorModule_ContributesMedicineDeliveryEditRecipientFragment {
  private PrescriptionInjectorModule_ContributesMedicineDeliveryEditRecipientFragment() {
  }

  /**
   * The class key must be unique within the map; a duplicate entry for this fragment would stop
   * the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MedicineDeliveryEditRecipientFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MedicineDeliveryEditRecipientFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MedicineDeliveryEditRecipientFragmentSubcomponent extends AndroidInjector<MedicineDeliveryEditRecipientFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedicineDeliveryEditRecipientFragment> {
    }
  }
}
