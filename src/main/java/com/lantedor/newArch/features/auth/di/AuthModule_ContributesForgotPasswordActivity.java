/*
 * Makes ForgotPasswordActivity injectable through a subcomponent. The subcomponent's factory is
 * stored under the activity's class in the parent's map of injector factories, where a dispatching
 * injector looks it up.
 */
package com.lantedor.newArch.features.auth.di;

import com.lantedor.newArch.features.auth.forgotpassword.ForgotPasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AuthModule_ContributesForgotPasswordActivity.ForgotPasswordActivitySubcomponent.class
)
public abstract class AuthModule_ContributesForgotPasswordActivity {
  private AuthModule_ContributesForgotPasswordActivity() {}

  /**
   * The map lookup uses the activity's exact class. Registering the same class key twice in one
   * map fails when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordActivity> {}
  }
}
