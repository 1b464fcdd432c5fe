/*
 * Registers the comic fragment with Dagger Android. Its subcomponent factory is bound into the
 * multibound map of AndroidInjector factories, keyed by the fragment class. The fragment injector
 * consults this map when the fragment requests injection.
 */
package com.lantedor.newArch.features.partnerprograms.menarini.di;

import com.lantedor.newArch.features.partnerprograms.menarini.MenariniComicFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
      MenariniScreensModule_ContributesMenariniComicFragment.MenariniComicFragmentSubcomponent.class
)
public abstract class MenariniScreensModule_ContributesMenariniComicFragment {
  /**
   * The private constructor keeps the module from being instantiated, because it holds only
   * abstract bindings.
   */
  private MenariniScreensModule_ContributesMenariniComicFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MenariniComicFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenariniComicFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MenariniComicFragmentSubcomponent extends AndroidInjector<MenariniComicFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MenariniComicFragment> {}
  }
}
