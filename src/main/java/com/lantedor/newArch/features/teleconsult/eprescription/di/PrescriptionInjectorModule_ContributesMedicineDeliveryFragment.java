/*
 * Supplies the injector for MedicineDeliveryFragment: a class-keyed map entry points at this
 * module's subcomponent factory, which builds a subcomponent around each fragment instance and
 * sets its injected members.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.di;

import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PrescriptionInjectorModule_ContributesMedicineDeliveryFragment.MedicineDeliveryFragmentSubcomponent.class)
public abstract class PrescriptionInjectorModule_ContributesMedicineDeliveryFragment {
  private PrescriptionInjectorModule_ContributesMedicineDeliveryFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MedicineDeliveryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MedicineDeliveryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MedicineDeliveryFragmentSubcomponent extends AndroidInjector<MedicineDeliveryFragment> {
    /**
     * Inherits create(instance) from AndroidInjector.Factory; the passed fragment becomes a
     * binding inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedicineDeliveryFragment> {
    }
  }
}
