/*
 * Registers an injector for the EMC success fragment. The subcomponent factory is bound into the
 * Android injector map under the fragment's class, so that fragment can obtain its dependencies.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.emc.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.emc.EmcSuccessFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EmcScreenInjectorsModule_ContributesEmcSuccessFragment.EmcSuccessFragmentSubcomponent.class
)
public abstract class EmcScreenInjectorsModule_ContributesEmcSuccessFragment {
  private EmcScreenInjectorsModule_ContributesEmcSuccessFragment() {}

  /**
   * The wildcard factory type lets factories for many different classes share one map. The class
   * key decides which factory each instance gets.
   */
  @Binds
  @IntoMap
  @ClassKey(EmcSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmcSuccessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EmcSuccessFragmentSubcomponent extends AndroidInjector<EmcSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmcSuccessFragment> {}
  }
}
