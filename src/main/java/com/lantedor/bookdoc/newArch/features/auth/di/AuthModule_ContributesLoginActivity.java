/*
 * Hooks LoginActivity into dagger.android. It declares a LoginActivitySubcomponent and puts its
 * factory into the injector map keyed by LoginActivity.class, where injection of that activity
 * looks it up.
 */
package com.lantedor.bookdoc.newArch.features.auth.di;

import com.lantedor.bookdoc.newArch.features.auth.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AuthModule_ContributesLoginActivity.LoginActivitySubcomponent.class
)
public abstract class AuthModule_ContributesLoginActivity {
  /**
   * The module is never instantiated; its members are abstract declarations.
   */
  private AuthModule_ContributesLoginActivity() {}

  /**
   * Handles the injection of the required dependencies into the [LoginActivity]
   */
  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  /**
   * This subcomponent's scope covers one LoginActivity instance and inherits bindings from the
   * installing component.
   */
  @Subcomponent
  public interface LoginActivitySubcomponent extends
      AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
