/*
 * Registers the quiz confirmation fragment for member injection. The module declares a
 * subcomponent that injects the fragment and contributes the subcomponent's factory to the map
 * keyed by the fragment's class.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer.di;

import com.lantedor.newArch.features.partnerprograms.pfizer.PfizerQuizConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
      PfizerScreensModule_ContributesPfizerQuizConfirmationFragment.PfizerQuizConfirmationFragmentSubcomponent.class
)
public abstract class PfizerScreensModule_ContributesPfizerQuizConfirmationFragment {
  private PfizerScreensModule_ContributesPfizerQuizConfirmationFragment() {}

  /**
   * This entry joins the same multibound map as the other screen modules. Each ClassKey in that
   * map must be unique across every module installed together.
   */
  @Binds
  @IntoMap
  @ClassKey(PfizerQuizConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PfizerQuizConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PfizerQuizConfirmationFragmentSubcomponent extends AndroidInjector<PfizerQuizConfirmationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PfizerQuizConfirmationFragment> {}
  }
}
