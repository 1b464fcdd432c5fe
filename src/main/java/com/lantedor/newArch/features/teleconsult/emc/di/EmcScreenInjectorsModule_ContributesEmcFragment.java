/*
 * Binds the factory for EmcFragment's subcomponent into the class-keyed injector map, so that
 * injecting an EmcFragment creates a subcomponent around that instance and sets its injected
 * members.
 */
package com.lantedor.newArch.features.teleconsult.emc.di;

import com.lantedor.newArch.features.teleconsult.emc.EmcFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EmcScreenInjectorsModule_ContributesEmcFragment.EmcFragmentSubcomponent.class)
public abstract class EmcScreenInjectorsModule_ContributesEmcFragment {
  private EmcScreenInjectorsModule_ContributesEmcFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EmcFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmcFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EmcFragmentSubcomponent extends AndroidInjector<EmcFragment> {
    /**
     * Adds no methods; create(instance) comes from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmcFragment> {
    }
  }
}
