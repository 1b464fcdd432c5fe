/*
 * Makes SignupActivity injectable through a subcomponent. The subcomponent's factory is stored
 * under SignupActivity's class in the parent's map of injector factories.
 */
package com.lantedor.newArch.features.auth.di;

import com.lantedor.newArch.features.auth.signup.SignupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AuthModule_ContributesSignupActivity.SignupActivitySubcomponent.class
)
public abstract class AuthModule_ContributesSignupActivity {
  private AuthModule_ContributesSignupActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SignupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignupActivitySubcomponent.Factory builder);

  /**
   * Each activity instance gets its own subcomponent, created by the nested factory just before
   * injection.
   */
  @Subcomponent
  public interface SignupActivitySubcomponent extends AndroidInjector<SignupActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignupActivity> {}
  }
}
