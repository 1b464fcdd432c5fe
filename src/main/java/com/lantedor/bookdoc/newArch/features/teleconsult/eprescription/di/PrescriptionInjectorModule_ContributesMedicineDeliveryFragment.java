/*
 * Registers an injector for the medicine delivery fragment. Its subcomponent factory is stored in
 * the class-keyed Android injector map, and each injection of the fragment builds a new
 * subcomponent from that factory.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PrescriptionInjectorModule_ContributesMedicineDeliveryFragment.MedicineDeliveryFragmentSubcomponent.class
)
public abstract class PrescriptionInjectorModule_ContributesMedicineDeliveryFragment {
  private PrescriptionInjectorModule_ContributesMedicineDeliveryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MedicineDeliveryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MedicineDeliveryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MedicineDeliveryFragmentSubcomponent
      extends AndroidInjector<MedicineDeliveryFragment> {
    /**
     * The factory's create method takes the fragment instance being injected. That instance is
     * bound inside the subcomponent for the duration of injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedicineDeliveryFragment> {}
  }
}
