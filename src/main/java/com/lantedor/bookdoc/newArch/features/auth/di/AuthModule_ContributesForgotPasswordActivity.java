/*
 * Registers ForgotPasswordActivity with dagger.android. The module declares a subcomponent for the
 * activity and binds that subcomponent's factory into the injector map under the activity's class.
 * A later injection request for the activity then finds this factory, builds the subcomponent and
 * injects the activity's fields.
 */
package com.lantedor.bookdoc.newArch.features.auth.di;

import com.lantedor.bookdoc.newArch.features.auth.forgotpassword.ForgotPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        AuthModule_ContributesForgotPasswordActivity.ForgotPasswordActivitySubcomponent.class
)
public abstract class AuthModule_ContributesForgotPasswordActivity {
  /**
   * The private constructor blocks instantiation; Dagger reads only the abstract binding and the
   * subcomponent declaration.
   */
  private AuthModule_ContributesForgotPasswordActivity() {}

  /**
   * This module handles the injections of the required dependencies into the [ForgotPasswordActivity]
   */
  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordActivitySubcomponent.Factory builder);

  /**
   * As a child of whatever component installs this module, it can satisfy the activity's fields
   * from the parent's bindings.
   */
  @Subcomponent
  public interface ForgotPasswordActivitySubcomponent extends
      AndroidInjector<ForgotPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordActivity> {}
  }
}
