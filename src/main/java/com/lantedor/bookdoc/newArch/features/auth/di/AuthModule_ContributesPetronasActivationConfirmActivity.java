/*
 * Makes the activation confirm activity injectable through dagger.android. The module declares one
 * subcomponent for it, then binds that subcomponent's factory into the map of injector factories
 * keyed by activity class. When the activity requests injection, its class selects this factory,
 * which builds the subcomponent that fills its fields.
 */
package com.lantedor.bookdoc.newArch.features.auth.di;

import com.lantedor.bookdoc.newArch.features.auth.signup.PetronasActivationConfirmActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        AuthModule_ContributesPetronasActivationConfirmActivity.PetronasActivationConfirmActivitySubcomponent.class
)
public abstract class AuthModule_ContributesPetronasActivationConfirmActivity {
  /**
   * Blocks construction; Dagger needs only the declarations.
   */
  private AuthModule_ContributesPetronasActivationConfirmActivity() {}

  /**
   * Binds makes the subcomponent factory serve as the generic AndroidInjector.Factory entry
   * without writing a provider method.
   */
  @Binds
  @IntoMap
  @ClassKey(PetronasActivationConfirmActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PetronasActivationConfirmActivitySubcomponent.Factory builder);

  /**
   * Child subcomponent, so the activity can draw on bindings from the component installing this
   * module.
   */
  @Subcomponent
  public interface PetronasActivationConfirmActivitySubcomponent extends
      AndroidInjector<PetronasActivationConfirmActivity> {
    /**
     * Produces a new subcomponent for each activity instance it is asked to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PetronasActivationConfirmActivity> {}
  }
}
