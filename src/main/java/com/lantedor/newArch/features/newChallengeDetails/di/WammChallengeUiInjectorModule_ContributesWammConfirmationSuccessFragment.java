/*
 * Registers ConfirmationSuccessFragment for member injection. It declares the fragment's child
 * subcomponent and binds that subcomponent's factory into the map that dagger.android searches by
 * the fragment's runtime class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.ConfirmationSuccessFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesWammConfirmationSuccessFragment.ConfirmationSuccessFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesWammConfirmationSuccessFragment {
  /**
   * Never instantiated; Dagger reads only the declarations.
   */
  private WammChallengeUiInjectorModule_ContributesWammConfirmationSuccessFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConfirmationSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmationSuccessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConfirmationSuccessFragmentSubcomponent extends AndroidInjector<ConfirmationSuccessFragment> {
    /**
     * create receives the fragment instance and binds it in the new subcomponent, which then
     * injects that same instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmationSuccessFragment> {}
  }
}
