/*
 * Registers a subcomponent that injects SignupCorporateActivationConfirmActivity. The
 * subcomponent's factory goes into the parent's map of injector factories, keyed by that
 * activity's class.
 */
package com.lantedor.newArch.features.auth.di;

import com.lantedor.newArch.features.auth.signup.SignupCorporateActivationConfirmActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AuthModule_ContributesSignupCorporateActivationConfirmActivity.SignupCorporateActivationConfirmActivitySubcomponent.class
)
public abstract class AuthModule_ContributesSignupCorporateActivationConfirmActivity {
  private AuthModule_ContributesSignupCorporateActivationConfirmActivity() {}

  /**
   * The parameter type is the subcomponent's factory. Binding it here exposes that factory through
   * the general injector-factory type that the map holds.
   */
  @Binds
  @IntoMap
  @ClassKey(SignupCorporateActivationConfirmActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignupCorporateActivationConfirmActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SignupCorporateActivationConfirmActivitySubcomponent extends AndroidInjector<SignupCorporateActivationConfirmActivity> {
    /**
     * create takes the activity, returns a subcomponent for that one instance, and that
     * subcomponent then injects the activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignupCorporateActivationConfirmActivity> {}
  }
}
