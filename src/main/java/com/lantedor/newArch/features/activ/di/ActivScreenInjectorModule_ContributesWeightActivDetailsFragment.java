/*
 * Registers a Dagger subcomponent that injects WeightActivDetailsFragment. It also binds the
 * subcomponent's factory into the class-keyed map that dagger.android consults when a fragment
 * asks to be injected.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.details.types.WeightActivDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivScreenInjectorModule_ContributesWeightActivDetailsFragment.WeightActivDetailsFragmentSubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesWeightActivDetailsFragment {
  private ActivScreenInjectorModule_ContributesWeightActivDetailsFragment() {}

  /**
   * Adds the subcomponent factory to the injector map under the fragment's class key. A second
   * entry with the same key would make the Dagger graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(WeightActivDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WeightActivDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WeightActivDetailsFragmentSubcomponent extends AndroidInjector<WeightActivDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WeightActivDetailsFragment> {}
  }
}
