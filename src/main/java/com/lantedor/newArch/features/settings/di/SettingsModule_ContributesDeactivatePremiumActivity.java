/*
 * Registers DeactivatePremiumActivity for injection: the map entry keyed by
 * DeactivatePremiumActivity.class resolves to the factory of the subcomponent declared here, and
 * that subcomponent then injects the activity.
 */
package com.lantedor.newArch.features.settings.di;

import com.lantedor.newArch.features.settings.deactivatePremium.DeactivatePremiumActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SettingsModule_ContributesDeactivatePremiumActivity.DeactivatePremiumActivitySubcomponent.class
)
public abstract class SettingsModule_ContributesDeactivatePremiumActivity {
  private SettingsModule_ContributesDeactivatePremiumActivity() {}

  /**
   * The parameter type picks the factory to bind, so it must belong to the subcomponent named in
   * the module annotation above.
   */
  @Binds
  @IntoMap
  @ClassKey(DeactivatePremiumActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeactivatePremiumActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DeactivatePremiumActivitySubcomponent extends AndroidInjector<DeactivatePremiumActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeactivatePremiumActivity> {}
  }
}
