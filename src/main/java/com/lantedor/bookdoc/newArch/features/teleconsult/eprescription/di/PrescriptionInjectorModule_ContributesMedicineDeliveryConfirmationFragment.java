/*
 * Registers an injector for the medicine delivery confirmation fragment. The subcomponent factory
 * is added to the class-keyed map of Android injector factories, so injecting this fragment
 * creates a dedicated subcomponent for it and fills its injected fields.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PrescriptionInjectorModule_ContributesMedicineDeliveryConfirmationFragment.MedicineDeliveryConfirmationFragmentSubcomponent.class
)
public abstract class PrescriptionInjectorModule_ContributesMedicineDeliveryConfirmationFragment {
  private PrescriptionInjectorModule_ContributesMedicineDeliveryConfirmationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MedicineDeliveryConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MedicineDeliveryConfirmationFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent can use any binding from the parent component that includes this module,
   * along with the fragment instance passed to its factory.
   */
  @Subcomponent
  public interface MedicineDeliveryConfirmationFragmentSubcomponent
      extends AndroidInjector<MedicineDeliveryConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedicineDeliveryConfirmationFragment> {}
  }
}
