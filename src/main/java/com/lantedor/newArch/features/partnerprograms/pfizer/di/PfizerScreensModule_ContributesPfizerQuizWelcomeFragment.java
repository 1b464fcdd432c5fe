/*
 * Registers the quiz welcome fragment with Dagger Android. The module declares a subcomponent that
 * injects the fragment and adds that subcomponent's factory to the injector map under the
 * fragment's class.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer.di;

import com.lantedor.newArch.features.partnerprograms.pfizer.PfizerQuizWelcomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
      PfizerScreensModule_ContributesPfizerQuizWelcomeFragment.PfizerQuizWelcomeFragmentSubcomponent.class
)
public abstract class PfizerScreensModule_ContributesPfizerQuizWelcomeFragment {
  /**
   * The private constructor means the module is never instantiated. Dagger reads only its abstract
   * binding.
   */
  private PfizerScreensModule_ContributesPfizerQuizWelcomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PfizerQuizWelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PfizerQuizWelcomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PfizerQuizWelcomeFragmentSubcomponent extends AndroidInjector<PfizerQuizWelcomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PfizerQuizWelcomeFragment> {}
  }
}
