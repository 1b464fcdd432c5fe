/*
 * Registers SignupActivity with dagger.android by declaring its subcomponent and binding the
 * subcomponent factory into the class-keyed injector map, so injecting the activity resolves to
 * this factory.
 */
package com.lantedor.bookdoc.newArch.features.auth.di;

import com.lantedor.bookdoc.newArch.features.auth.signup.SignupActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AuthModule_ContributesSignupActivity.SignupActivitySubcomponent.class
)
public abstract class AuthModule_ContributesSignupActivity {
  /**
   * Blocks instantiation; only declarations are read.
   */
  private AuthModule_ContributesSignupActivity() {}

  /**
   * The ClassKey must be the exact activity class that requests injection; a subclass would not
   * match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SignupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignupActivitySubcomponent.Factory builder);

  /**
   * Inherits the installing component's bindings for SignupActivity's fields.
   */
  @Subcomponent
  public interface SignupActivitySubcomponent extends
      AndroidInjector<SignupActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignupActivity> {}
  }
}
