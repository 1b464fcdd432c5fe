/*
 * Makes ProfileEditNameActivity injectable by declaring its subcomponent and filing that
 * subcomponent's factory in the injector map under the activity's class.
 */
package com.lantedor.newArch.features.settings.di;

import com.lantedor.newArch.features.settings.profile.ProfileEditNameActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SettingsModule_ContributesProfileEditNameActivity.ProfileEditNameActivitySubcomponent.class
)
public abstract class SettingsModule_ContributesProfileEditNameActivity {
  private SettingsModule_ContributesProfileEditNameActivity() {}

  /**
   * The key must be unique across the graph; two bindings for ProfileEditNameActivity.class would
   * be rejected as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileEditNameActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileEditNameActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileEditNameActivitySubcomponent extends AndroidInjector<ProfileEditNameActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileEditNameActivity> {}
  }
}
