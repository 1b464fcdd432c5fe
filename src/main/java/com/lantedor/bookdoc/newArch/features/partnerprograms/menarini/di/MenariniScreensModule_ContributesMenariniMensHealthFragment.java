/*
 * Registers member injection for MenariniMensHealthFragment. The module installs
 * MenariniMensHealthFragmentSubcomponent and binds its Factory into the class-keyed map of
 * AndroidInjector factories, so the framework can find it by the fragment's class, build a
 * subcomponent and inject the fragment each time injection is requested.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.menarini.di;

import com.lantedor.bookdoc.newArch.features.partnerprograms.menarini.MenariniMensHealthFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MenariniScreensModule_ContributesMenariniMensHealthFragment.MenariniMensHealthFragmentSubcomponent.class)
public abstract class MenariniScreensModule_ContributesMenariniMensHealthFragment {
  private MenariniScreensModule_ContributesMenariniMensHealthFragment() {
  }

  /**
   * The lookup uses the exact runtime class, so the ClassKey must name this fragment class, and a
   * second entry under the same key would clash in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(MenariniMensHealthFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenariniMensHealthFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MenariniMensHealthFragmentSubcomponent extends AndroidInjector<MenariniMensHealthFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenariniMensHealthFragment> {
    }
  }
}
