package com.lantedor.bookdoc.newArch.features.teleconsult.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.chat.confirmation.ConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class to its sub-component
 */
@Module(
  subcomponents = TeleconsultScreensModule_ContributesConfirmation.ConfirmationFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesConfirmation {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private TeleconsultScreensModule_ContributesConfirmation() {}

  /**
   * Map entry keyed by ConfirmationFragment; without it, injecting this fragment fails at runtime
   * with no factory bound.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmationFragmentSubcomponent.Factory builder);

  /**
   * The Subcomponent is nested inside the module. We need to add the Subcomponent to the modules
   * "subcomponents" array
   */
  @Subcomponent
  public interface ConfirmationFragmentSubcomponent extends AndroidInjector<ConfirmationFragment> {
    /**
     * Factory to create instances of the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmationFragment> {}
  }
}
