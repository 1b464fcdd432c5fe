/*
 * Lets SignupCorporateActivationConfirmActivity be injected through dagger.android. A subcomponent
 * is declared for the activity, and its factory is bound into the injector map under the
 * activity's class. When the activity asks to be injected, that key selects this factory, which
 * creates the subcomponent and injects the activity's fields.
 */
package com.lantedor.bookdoc.newArch.features.auth.di;

import com.lantedor.bookdoc.newArch.features.auth.signup.SignupCorporateActivationConfirmActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        AuthModule_ContributesSignupCorporateActivationConfirmActivity.SignupCorporateActivationConfirmActivitySubcomponent.class
)
public abstract class AuthModule_ContributesSignupCorporateActivationConfirmActivity {
  /**
   * Blocks instantiation; Dagger works only from the declarations.
   */
  private AuthModule_ContributesSignupCorporateActivationConfirmActivity() {}

  /**
   * Binding the subcomponent factory under the generic AndroidInjector.Factory type is what lets
   * the class-keyed map hold factories for different activities.
   */
  @Binds
  @IntoMap
  @ClassKey(SignupCorporateActivationConfirmActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignupCorporateActivationConfirmActivitySubcomponent.Factory builder);

  /**
   * The subcomponent sees bindings from the component that installs this module.
   */
  @Subcomponent
  public interface SignupCorporateActivationConfirmActivitySubcomponent extends
      AndroidInjector<SignupCorporateActivationConfirmActivity> {
    /**
     * Creates one subcomponent per activity instance it injects.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignupCorporateActivationConfirmActivity> {}
  }
}
