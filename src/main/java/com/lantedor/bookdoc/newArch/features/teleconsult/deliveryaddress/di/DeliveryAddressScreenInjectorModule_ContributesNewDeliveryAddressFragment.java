/*
 * Registers NewDeliveryAddressFragment with dagger.android. A nested subcomponent is listed in the
 * module's subcomponents, and its factory is put into the injector map under the fragment's class
 * key, which lets the fragment be injected via that lookup.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress.NewDeliveryAddressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DeliveryAddressScreenInjectorModule_ContributesNewDeliveryAddressFragment.NewDeliveryAddressFragmentSubcomponent.class
)
public abstract class DeliveryAddressScreenInjectorModule_ContributesNewDeliveryAddressFragment {
  private DeliveryAddressScreenInjectorModule_ContributesNewDeliveryAddressFragment() {}

  /**
   * If another binding used the same class key, the map would have a duplicate key, so each
   * fragment class must be bound only once.
   */
  @Binds
  @IntoMap
  @ClassKey(NewDeliveryAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewDeliveryAddressFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewDeliveryAddressFragmentSubcomponent extends AndroidInjector<NewDeliveryAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewDeliveryAddressFragment> {}
  }
}
