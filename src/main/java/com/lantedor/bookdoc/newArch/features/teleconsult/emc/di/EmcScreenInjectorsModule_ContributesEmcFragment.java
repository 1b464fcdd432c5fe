/*
 * Registers an injector for the EMC fragment. Its subcomponent factory goes into the class-keyed
 * Android injector map, and the fragment's injection request is routed through that map.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.emc.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.emc.EmcFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EmcScreenInjectorsModule_ContributesEmcFragment.EmcFragmentSubcomponent.class
)
public abstract class EmcScreenInjectorsModule_ContributesEmcFragment {
  private EmcScreenInjectorsModule_ContributesEmcFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EmcFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmcFragmentSubcomponent.Factory builder);

  /**
   * There is one subcomponent per injected fragment instance. The factory's create receives that
   * fragment, which is then bindable inside the subcomponent.
   */
  @Subcomponent
  public interface EmcFragmentSubcomponent extends AndroidInjector<EmcFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmcFragment> {}
  }
}
