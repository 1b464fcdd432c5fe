/*
 * Registers AddEditDeliveryAddressFragment for Dagger's Android injection. The module declares a
 * subcomponent for the fragment and binds that subcomponent's factory into a map keyed by the
 * fragment's class. When the fragment asks to be injected, the injector looks up its class in that
 * map, creates the subcomponent with the fragment instance and fills the fragment's injected
 * members.
 */
package com.lantedor.newArch.features.teleconsult.deliveryaddress.di;

import com.lantedor.newArch.features.teleconsult.deliveryaddress.AddEditDeliveryAddressFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = DeliveryAddressScreenInjectorModule_ContributesAddEditAddressFragment.AddEditDeliveryAddressFragmentSubcomponent.class
)
public abstract class DeliveryAddressScreenInjectorModule_ContributesAddEditAddressFragment {
  private DeliveryAddressScreenInjectorModule_ContributesAddEditAddressFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddEditDeliveryAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddEditDeliveryAddressFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddEditDeliveryAddressFragmentSubcomponent
      extends AndroidInjector<AddEditDeliveryAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddEditDeliveryAddressFragment> {}
  }
}
