/*
 * Registers AddEditDeliveryAddressFragment with dagger.android. The module declares a subcomponent
 * for the fragment and binds that subcomponent's factory into a map keyed by the fragment's class,
 * so the injector can find the factory when the fragment asks to be injected.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress.AddEditDeliveryAddressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DeliveryAddressScreenInjectorModule_ContributesAddEditAddressFragment.AddEditDeliveryAddressFragmentSubcomponent.class
)
public abstract class DeliveryAddressScreenInjectorModule_ContributesAddEditAddressFragment {
  /**
   * The private constructor stops this abstract module from being instantiated, because Dagger
   * reads only its declarations.
   */
  private DeliveryAddressScreenInjectorModule_ContributesAddEditAddressFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddEditDeliveryAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddEditDeliveryAddressFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddEditDeliveryAddressFragmentSubcomponent extends AndroidInjector<AddEditDeliveryAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddEditDeliveryAddressFragment> {}
  }
}
