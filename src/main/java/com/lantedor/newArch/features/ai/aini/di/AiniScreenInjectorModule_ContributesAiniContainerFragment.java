/*
 * Declares the subcomponent that injects AiniContainerFragment and binds its factory into
 * dagger.android's class-keyed map. This lets the fragment's injector be found by the fragment's
 * runtime class.
 */
package com.lantedor.newArch.features.ai.aini.di;

import com.lantedor.newArch.features.ai.aini.AiniContainerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AiniScreenInjectorModule_ContributesAiniContainerFragment.AiniContainerFragmentSubcomponent.class)
public abstract class AiniScreenInjectorModule_ContributesAiniContainerFragment {
  private AiniScreenInjectorModule_ContributesAiniContainerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AiniContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AiniContainerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AiniContainerFragmentSubcomponent extends AndroidInjector<AiniContainerFragment> {
    /**
     * The factory takes the fragment instance and returns a subcomponent that injects its members.
     * dagger.android reaches it through the map entry above.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AiniContainerFragment> {}
  }
}
