/*
 * Puts SignupCorporateActivation under dagger.android injection. The module declares a
 * subcomponent for that class and binds its factory into the injector map keyed by
 * SignupCorporateActivation.class. Injection of that activity then resolves through this
 * subcomponent.
 */
package com.lantedor.bookdoc.newArch.features.auth.di;

import com.lantedor.bookdoc.newArch.features.auth.signup.SignupCorporateActivation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        AuthModule_ContributesSignupCorporateActivationActivity.SignupCorporateActivationSubcomponent.class
)
public abstract class AuthModule_ContributesSignupCorporateActivationActivity {
  /**
   * Prevents instantiation; the binding is abstract.
   */
  private AuthModule_ContributesSignupCorporateActivationActivity() {}

  /**
   * Entries are keyed by exact class, so this factory serves SignupCorporateActivation and no
   * other type.
   */
  @Binds
  @IntoMap
  @ClassKey(SignupCorporateActivation.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignupCorporateActivationSubcomponent.Factory builder);

  /**
   * A child subcomponent, able to use every binding visible in the installing component.
   */
  @Subcomponent
  public interface SignupCorporateActivationSubcomponent extends
      AndroidInjector<SignupCorporateActivation> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignupCorporateActivation> {}
  }
}
