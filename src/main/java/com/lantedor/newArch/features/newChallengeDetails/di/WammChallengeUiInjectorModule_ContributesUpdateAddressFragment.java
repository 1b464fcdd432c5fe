/*
 * Lets UpdateAddressFragment receive its @Inject members. dagger.android finds this module's
 * factory in the class-keyed map, builds a subcomponent around the instance, and injects it from
 * the parent's bindings.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.delivery.UpdateAddressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesUpdateAddressFragment.UpdateAddressFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesUpdateAddressFragment {
  private WammChallengeUiInjectorModule_ContributesUpdateAddressFragment() {}

  /**
   * The key is the exact class, so a subclass of UpdateAddressFragment would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(UpdateAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdateAddressFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UpdateAddressFragmentSubcomponent extends AndroidInjector<UpdateAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateAddressFragment> {}
  }
}
