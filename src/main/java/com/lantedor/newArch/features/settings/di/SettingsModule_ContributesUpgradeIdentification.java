/*
 * Registers UpgradeIdentificationActivity for injection: its subcomponent is declared here, and
 * the subcomponent's factory is bound into the injector map under
 * UpgradeIdentificationActivity.class, where the injector finds it by the activity's class.
 */
package com.lantedor.newArch.features.settings.di;

import com.lantedor.newArch.features.settings.upgrade.UpgradeIdentificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SettingsModule_ContributesUpgradeIdentification.UpgradeIdentificationActivitySubcomponent.class
)
public abstract class SettingsModule_ContributesUpgradeIdentification {
  private SettingsModule_ContributesUpgradeIdentification() {}

  @Binds
  @IntoMap
  @ClassKey(UpgradeIdentificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpgradeIdentificationActivitySubcomponent.Factory builder);

  /**
   * Its injection members come from AndroidInjector; as a subcomponent it can use the bindings of
   * its parent graph.
   */
  @Subcomponent
  public interface UpgradeIdentificationActivitySubcomponent extends AndroidInjector<UpgradeIdentificationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpgradeIdentificationActivity> {}
  }
}
