/*
 * Makes SignupCorporateActivation injectable through a subcomponent. The subcomponent's factory is
 * stored under that class in the parent's map of injector factories.
 */
package com.lantedor.newArch.features.auth.di;

import com.lantedor.newArch.features.auth.signup.SignupCorporateActivation;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AuthModule_ContributesSignupCorporateActivationActivity.SignupCorporateActivationSubcomponent.class
)
public abstract class AuthModule_ContributesSignupCorporateActivationActivity {
  private AuthModule_ContributesSignupCorporateActivationActivity() {}

  /**
   * The key is SignupCorporateActivation exactly. An instance of a different class, even a
   * subclass, will not find this entry by its own class.
   */
  @Binds
  @IntoMap
  @ClassKey(SignupCorporateActivation.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignupCorporateActivationSubcomponent.Factory builder);

  @Subcomponent
  public interface SignupCorporateActivationSubcomponent extends AndroidInjector<SignupCorporateActivation> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignupCorporateActivation> {}
  }
}
