/*
 * Registers member injection for the quiz confirmation fragment class in the import. The module
 * installs that fragment's subcomponent and puts its Factory into the class-keyed map of
 * AndroidInjector factories, so an injection request is resolved by looking up the fragment's
 * class, creating the subcomponent and injecting the fragment.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.di;

import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.PfizerQuizConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PfizerScreensModule_ContributesPfizerQuizConfirmationFragment.PfizerQuizConfirmationFragmentSubcomponent.class)
public abstract class PfizerScreensModule_ContributesPfizerQuizConfirmationFragment {
  private PfizerScreensModule_ContributesPfizerQuizConfirmationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PfizerQuizConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PfizerQuizConfirmationFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so the fragment can receive only bindings already available
   * in the parent component that includes this module.
   */
  @Subcomponent
  public interface PfizerQuizConfirmationFragmentSubcomponent extends AndroidInjector<PfizerQuizConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PfizerQuizConfirmationFragment> {
    }
  }
}
