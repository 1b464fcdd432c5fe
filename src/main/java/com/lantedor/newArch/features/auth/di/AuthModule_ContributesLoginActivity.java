/*
 * Makes LoginActivity injectable through a subcomponent. The subcomponent's factory is stored
 * under LoginActivity's class in the parent's map of injector factories.
 */
package com.lantedor.newArch.features.auth.di;

import com.lantedor.newArch.features.auth.login.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AuthModule_ContributesLoginActivity.LoginActivitySubcomponent.class
)
public abstract class AuthModule_ContributesLoginActivity {
  private AuthModule_ContributesLoginActivity() {}

  /**
   * The binding adds an entry to a map rather than providing the factory type itself, so many
   * activities can share one map without conflict.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
