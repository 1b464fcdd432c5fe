/*
 * Makes the fragment for editing a medicine delivery recipient injectable. A subcomponent is
 * declared for the fragment, and its factory is bound into the Android injector map under the
 * fragment's class, which is how injection finds the right factory.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryEditRecipientFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PrescriptionInjectorModule_ContributesMedicineDeliveryEditRecipientFragment.MedicineDeliveryEditRecipientFragmentSubcomponent.class
)
public abstract class PrescriptionInjectorModule_ContributesMedicineDeliveryEditRecipientFragment {
  private PrescriptionInjectorModule_ContributesMedicineDeliveryEditRecipientFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MedicineDeliveryEditRecipientFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MedicineDeliveryEditRecipientFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MedicineDeliveryEditRecipientFragmentSubcomponent
      extends AndroidInjector<MedicineDeliveryEditRecipientFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedicineDeliveryEditRecipientFragment> {}
  }
}
