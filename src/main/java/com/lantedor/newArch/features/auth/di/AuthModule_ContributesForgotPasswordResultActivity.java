/*
 * Registers a subcomponent that injects ForgotPasswordResultActivity. Its factory is bound into
 * the parent's class-keyed map of injector factories, so the activity's own class finds it at
 * injection time.
 */
package com.lantedor.newArch.features.auth.di;

import com.lantedor.newArch.features.auth.forgotpassword.ForgotPasswordResultActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AuthModule_ContributesForgotPasswordResultActivity.ForgotPasswordResultActivitySubcomponent.class
)
public abstract class AuthModule_ContributesForgotPasswordResultActivity {
  /**
   * The private constructor keeps this declaration-only module from being instantiated.
   */
  private AuthModule_ContributesForgotPasswordResultActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordResultActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ForgotPasswordResultActivitySubcomponent extends AndroidInjector<ForgotPasswordResultActivity> {
    /**
     * create receives the activity instance and returns a subcomponent bound to it. Calling inject
     * on that subcomponent fills the activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordResultActivity> {}
  }
}
