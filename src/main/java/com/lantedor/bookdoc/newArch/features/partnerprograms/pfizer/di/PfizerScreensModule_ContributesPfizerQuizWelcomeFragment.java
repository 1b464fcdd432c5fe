/*
 * Registers member injection for the quiz welcome fragment class in the import. The module
 * installs that fragment's subcomponent and binds its Factory into the class-keyed map of
 * AndroidInjector factories, so an injection request from the fragment finds the Factory by class,
 * creates a subcomponent and injects it.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.di;

import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.PfizerQuizWelcomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PfizerScreensModule_ContributesPfizerQuizWelcomeFragment.PfizerQuizWelcomeFragmentSubcomponent.class)
public abstract class PfizerScreensModule_ContributesPfizerQuizWelcomeFragment {
  private PfizerScreensModule_ContributesPfizerQuizWelcomeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PfizerQuizWelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PfizerQuizWelcomeFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent adds no modules, so it injects only what the parent component that includes
   * this module already binds.
   */
  @Subcomponent
  public interface PfizerQuizWelcomeFragmentSubcomponent extends AndroidInjector<PfizerQuizWelcomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PfizerQuizWelcomeFragment> {
    }
  }
}
