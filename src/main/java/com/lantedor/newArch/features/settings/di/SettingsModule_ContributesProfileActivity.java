/*
 * Registers ProfileActivity with the injector: a dedicated subcomponent is declared, and its
 * factory is bound under ProfileActivity.class in the multibound injector-factory map.
 */
package com.lantedor.newArch.features.settings.di;

import com.lantedor.newArch.features.settings.profile.ProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SettingsModule_ContributesProfileActivity.ProfileActivitySubcomponent.class
)
public abstract class SettingsModule_ContributesProfileActivity {
  private SettingsModule_ContributesProfileActivity() {}

  /**
   * Widened to the wildcard factory type so the entry matches the value type of the map that other
   * modules' entries share.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileActivity> {}
  }
}
