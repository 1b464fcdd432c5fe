/*
 * Adds NewDeliveryAddressFragment to the class-keyed injector map. The fragment then gets its own
 * subcomponent, which is created per instance through the nested Factory and used to inject its
 * members.
 */
package com.lantedor.newArch.features.teleconsult.deliveryaddress.di;

import com.lantedor.newArch.features.teleconsult.deliveryaddress.NewDeliveryAddressFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = DeliveryAddressScreenInjectorModule_ContributesNewDeliveryAddressFragment.NewDeliveryAddressFragmentSubcomponent.class
)
public abstract class DeliveryAddressScreenInjectorModule_ContributesNewDeliveryAddressFragment {
  private DeliveryAddressScreenInjectorModule_ContributesNewDeliveryAddressFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NewDeliveryAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewDeliveryAddressFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewDeliveryAddressFragmentSubcomponent
      extends AndroidInjector<NewDeliveryAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewDeliveryAddressFragment> {}
  }
}
