/*
 * Makes the quiz container fragment injectable. A subcomponent for the fragment is declared, and
 * its factory is bound into the class-keyed map of AndroidInjector factories that the fragment
 * injector consults.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer.di;

import com.lantedor.newArch.features.partnerprograms.pfizer.PfizerQuizContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
      PfizerScreensModule_ContributesPfizerQuizContainerFragment.PfizerQuizContainerFragmentSubcomponent.class
)
public abstract class PfizerScreensModule_ContributesPfizerQuizContainerFragment {
  private PfizerScreensModule_ContributesPfizerQuizContainerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PfizerQuizContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PfizerQuizContainerFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules, so the fragment sees only the bindings its parent
   * component exposes.
   */
  @Subcomponent
  public interface PfizerQuizContainerFragmentSubcomponent extends AndroidInjector<PfizerQuizContainerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PfizerQuizContainerFragment> {}
  }
}
