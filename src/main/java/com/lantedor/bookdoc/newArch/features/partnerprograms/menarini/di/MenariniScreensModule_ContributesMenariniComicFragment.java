/*
 * Registers member injection for MenariniComicFragment. The module installs
 * MenariniComicFragmentSubcomponent and binds its Factory into the class-keyed map of
 * AndroidInjector factories, so when the fragment asks to be injected the framework finds the
 * Factory by the fragment's class, builds a subcomponent and injects the fragment.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.menarini.di;

import com.lantedor.bookdoc.newArch.features.partnerprograms.menarini.MenariniComicFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MenariniScreensModule_ContributesMenariniComicFragment.MenariniComicFragmentSubcomponent.class)
public abstract class MenariniScreensModule_ContributesMenariniComicFragment {
  private MenariniScreensModule_ContributesMenariniComicFragment() {
  }

  /**
   * The map key is the fragment class itself, so a subclass would not match this entry and would
   * need its own binding.
   */
  @Binds
  @IntoMap
  @ClassKey(MenariniComicFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenariniComicFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MenariniComicFragmentSubcomponent extends AndroidInjector<MenariniComicFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenariniComicFragment> {
    }
  }
}
