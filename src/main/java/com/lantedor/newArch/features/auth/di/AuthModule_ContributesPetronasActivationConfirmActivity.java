/*
 * Registers a subcomponent that injects the signup activation-confirm activity keyed below. The
 * subcomponent's factory goes into the parent's map of injector factories under that activity's
 * class.
 */
package com.lantedor.newArch.features.auth.di;

import com.lantedor.newArch.features.auth.signup.PetronasActivationConfirmActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AuthModule_ContributesPetronasActivationConfirmActivity.PetronasActivationConfirmActivitySubcomponent.class
)
public abstract class AuthModule_ContributesPetronasActivationConfirmActivity {
  private AuthModule_ContributesPetronasActivationConfirmActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PetronasActivationConfirmActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PetronasActivationConfirmActivitySubcomponent.Factory builder);

  /**
   * The subcomponent is declared through the module's subcomponents attribute, which makes it a
   * child of whichever component installs this module.
   */
  @Subcomponent
  public interface PetronasActivationConfirmActivitySubcomponent extends AndroidInjector<PetronasActivationConfirmActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PetronasActivationConfirmActivity> {}
  }
}
