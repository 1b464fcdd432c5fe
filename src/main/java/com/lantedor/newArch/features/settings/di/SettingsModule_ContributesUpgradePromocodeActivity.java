/*
 * Registers UpgradePromoCodeActivity for injection by declaring a subcomponent for it and binding
 * that subcomponent's factory into the class-keyed injector map.
 */
package com.lantedor.newArch.features.settings.di;

import com.lantedor.newArch.features.settings.upgrade.UpgradePromoCodeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SettingsModule_ContributesUpgradePromocodeActivity.UpgradePromoCodeActivitySubcomponent.class
)
public abstract class SettingsModule_ContributesUpgradePromocodeActivity {
  /**
   * The private constructor keeps this abstract module from being instantiated or subclassed
   * elsewhere.
   */
  private SettingsModule_ContributesUpgradePromocodeActivity() {}

  /**
   * Upcasting the subcomponent factory lets it share one map value type with the other activity
   * registrations.
   */
  @Binds
  @IntoMap
  @ClassKey(UpgradePromoCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpgradePromoCodeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface UpgradePromoCodeActivitySubcomponent extends AndroidInjector<UpgradePromoCodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpgradePromoCodeActivity> {}
  }
}
