/*
 * Makes MedicineDeliveryConfirmationFragment injectable. The @Binds method files this module's
 * subcomponent factory in a map under the fragment's class; at injection time that entry creates a
 * subcomponent holding the fragment, which sets its injected members from bindings in the parent
 * graph.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.di;

import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PrescriptionInjectorModule_ContributesMedicineDeliveryConfirmationFragment.MedicineDeliveryConfirmationFragmentSubcomponent.class)
public abstract class PrescriptionInjectorModule_ContributesMedicineDeliveryConfirmationFragment {
  private PrescriptionInjectorModule_ContributesMedicineDeliveryConfirmationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MedicineDeliveryConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MedicineDeliveryConfirmationFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed here, so the fragment can receive only what the parent graph provides.
   */
  @Subcomponent
  public interface MedicineDeliveryConfirmationFragmentSubcomponent extends AndroidInjector<MedicineDeliveryConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedicineDeliveryConfirmationFragment> {
    }
  }
}
