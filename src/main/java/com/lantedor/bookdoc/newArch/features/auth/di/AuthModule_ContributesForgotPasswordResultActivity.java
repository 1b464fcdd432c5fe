/*
 * Wires ForgotPasswordResultActivity into dagger.android injection. A subcomponent dedicated to
 * the activity is declared here, and its factory is bound into the class-keyed injector map.
 * Injecting that activity therefore goes through this subcomponent.
 */
package com.lantedor.bookdoc.newArch.features.auth.di;

import com.lantedor.bookdoc.newArch.features.auth.forgotpassword.ForgotPasswordResultActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        AuthModule_ContributesForgotPasswordResultActivity.ForgotPasswordResultActivitySubcomponent.class
)
public abstract class AuthModule_ContributesForgotPasswordResultActivity {
  /**
   * Prevents instantiation; the module exists only for its declarations.
   */
  private AuthModule_ContributesForgotPasswordResultActivity() {}

  /**
   * The map key is the activity class, so a second binding with the same ClassKey into this map is
   * reported by Dagger as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordResultActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ForgotPasswordResultActivitySubcomponent extends
      AndroidInjector<ForgotPasswordResultActivity> {
    /**
     * Dagger uses this factory to create a fresh subcomponent for each activity instance it
     * injects.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordResultActivity> {}
  }
}
