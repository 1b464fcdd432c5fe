/*
 * Registers the men's-health fragment for member injection. A subcomponent that injects the
 * fragment is declared, and its factory is bound into the class-keyed map of AndroidInjector
 * factories.
 */
package com.lantedor.newArch.features.partnerprograms.menarini.di;

import com.lantedor.newArch.features.partnerprograms.menarini.MenariniMensHealthFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
      MenariniScreensModule_ContributesMenariniMensHealthFragment.MenariniMensHealthFragmentSubcomponent.class
)
public abstract class MenariniScreensModule_ContributesMenariniMensHealthFragment {
  private MenariniScreensModule_ContributesMenariniMensHealthFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MenariniMensHealthFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenariniMensHealthFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so the fragment receives only the bindings
   * visible from its parent component.
   */
  @Subcomponent
  public interface MenariniMensHealthFragmentSubcomponent extends AndroidInjector<MenariniMensHealthFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MenariniMensHealthFragment> {}
  }
}
