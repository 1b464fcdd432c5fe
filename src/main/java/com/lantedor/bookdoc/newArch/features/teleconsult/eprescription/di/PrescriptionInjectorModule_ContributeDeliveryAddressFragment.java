/*
 * Makes the delivery address map fragment injectable. A subcomponent is declared for it, and the
 * subcomponent's factory is placed in the Android injector map keyed by the fragment's class.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress.DeliveryAddressMapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PrescriptionInjectorModule_ContributeDeliveryAddressFragment.DeliveryAddressMapFragmentSubcomponent.class
)
public abstract class PrescriptionInjectorModule_ContributeDeliveryAddressFragment {
  private PrescriptionInjectorModule_ContributeDeliveryAddressFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeliveryAddressMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeliveryAddressMapFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DeliveryAddressMapFragmentSubcomponent
      extends AndroidInjector<DeliveryAddressMapFragment> {
    /**
     * Dagger implements this factory. Its create method takes the fragment and returns the
     * subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeliveryAddressMapFragment> {}
  }
}
