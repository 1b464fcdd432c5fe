/*
 * Wires AddressListFragment into dagger.android injection by binding its subcomponent factory into
 * the multibound map keyed by fragment class. This lets the dispatching injector build a fresh
 * subcomponent for each fragment instance.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.delivery.AddressListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesAddressListFragment.AddressListFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesAddressListFragment {
  private WammChallengeUiInjectorModule_ContributesAddressListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddressListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressListFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so anything injected into AddressListFragment must come from
   * bindings visible in the parent component.
   */
  @Subcomponent
  public interface AddressListFragmentSubcomponent extends AndroidInjector<AddressListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressListFragment> {}
  }
}
