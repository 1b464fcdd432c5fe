/*
 * Registers member injection for the quiz container fragment class in the import. The module
 * installs that fragment's subcomponent and binds its Factory into the class-keyed map of
 * AndroidInjector factories, so injecting the fragment means finding the Factory by its class,
 * building a subcomponent and injecting its members.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.di;

import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.PfizerQuizContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PfizerScreensModule_ContributesPfizerQuizContainerFragment.PfizerQuizContainerFragmentSubcomponent.class)
public abstract class PfizerScreensModule_ContributesPfizerQuizContainerFragment {
  private PfizerScreensModule_ContributesPfizerQuizContainerFragment() {
  }

  /**
   * The map key is the exact fragment class, so a subclass needs its own entry, and a second
   * binding under this key would clash.
   */
  @Binds
  @IntoMap
  @ClassKey(PfizerQuizContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PfizerQuizContainerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PfizerQuizContainerFragmentSubcomponent extends AndroidInjector<PfizerQuizContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PfizerQuizContainerFragment> {
    }
  }
}
