/*
 * Sets up injection for ConfirmationFragment. A subcomponent is declared for it, and that
 * subcomponent's factory is placed in the injector map under the fragment's class.
 */
package com.lantedor.newArch.features.teleconsult.di;

import com.lantedor.newArch.features.teleconsult.chat.confirmation.ConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TeleconsultScreensModule_ContributesConfirmation.ConfirmationFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesConfirmation {
  private TeleconsultScreensModule_ContributesConfirmation() {}

  /**
   * The parameter type links this map entry to the nested subcomponent's Factory, which Dagger
   * implements.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConfirmationFragmentSubcomponent extends AndroidInjector<ConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmationFragment> {}
  }
}
