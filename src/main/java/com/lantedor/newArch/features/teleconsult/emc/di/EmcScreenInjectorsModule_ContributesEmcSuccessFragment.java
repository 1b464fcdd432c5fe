/*
 * Connects EmcSuccessFragment to dependency injection: the class key selects this module's
 * subcomponent factory from the injector map, and the subcomponent it builds injects the fragment
 * instance passed to create.
 */
package com.lantedor.newArch.features.teleconsult.emc.di;

import com.lantedor.newArch.features.teleconsult.emc.EmcSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EmcScreenInjectorsModule_ContributesEmcSuccessFragment.EmcSuccessFragmentSubcomponent.class)
public abstract class EmcScreenInjectorsModule_ContributesEmcSuccessFragment {
  /**
   * Private because the abstract module holds only binding declarations and is never instantiated.
   */
  private EmcScreenInjectorsModule_ContributesEmcSuccessFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EmcSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmcSuccessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EmcSuccessFragmentSubcomponent extends AndroidInjector<EmcSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmcSuccessFragment> {
    }
  }
}
