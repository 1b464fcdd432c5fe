/*
 * Wires ChangePasswordActivity into Android injection by pairing a subcomponent for that activity
 * with a map entry that is keyed by its class and points to the subcomponent's factory.
 */
package com.lantedor.newArch.features.settings.di;

import com.lantedor.newArch.features.settings.password.ChangePasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SettingsModule_ContributesChangePasswordActivity.ChangePasswordActivitySubcomponent.class
)
public abstract class SettingsModule_ContributesChangePasswordActivity {
  /**
   * The private constructor stops the module from being instantiated; only its annotations and
   * abstract binding are used.
   */
  private SettingsModule_ContributesChangePasswordActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChangePasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordActivity> {}
  }
}
