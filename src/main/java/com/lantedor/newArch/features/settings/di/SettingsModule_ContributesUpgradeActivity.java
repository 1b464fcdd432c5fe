/*
 * Hooks UpgradeActivity into injection: a subcomponent for it is declared, and its factory is
 * bound into the map the injector searches by activity class.
 */
package com.lantedor.newArch.features.settings.di;

import com.lantedor.newArch.features.settings.upgrade.UpgradeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SettingsModule_ContributesUpgradeActivity.UpgradeActivitySubcomponent.class
)
public abstract class SettingsModule_ContributesUpgradeActivity {
  private SettingsModule_ContributesUpgradeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UpgradeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpgradeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface UpgradeActivitySubcomponent extends AndroidInjector<UpgradeActivity> {
    /**
     * The injector calls this factory with the UpgradeActivity instance to create the subcomponent
     * that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpgradeActivity> {}
  }
}
