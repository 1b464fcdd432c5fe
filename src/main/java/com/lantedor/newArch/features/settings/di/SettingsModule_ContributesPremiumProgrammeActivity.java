/*
 * Adds PremiumProgrammeActivity to the activity injector map: the key is the activity class, and
 * the value is the factory of a subcomponent that declares nothing beyond injecting that activity.
 */
package com.lantedor.newArch.features.settings.di;

import com.lantedor.newArch.features.settings.premium.PremiumProgrammeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SettingsModule_ContributesPremiumProgrammeActivity.PremiumProgrammeActivitySubcomponent.class
)
public abstract class SettingsModule_ContributesPremiumProgrammeActivity {
  private SettingsModule_ContributesPremiumProgrammeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PremiumProgrammeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PremiumProgrammeActivitySubcomponent.Factory builder);

  /**
   * It has no members of its own; inject(PremiumProgrammeActivity) comes from AndroidInjector.
   */
  @Subcomponent
  public interface PremiumProgrammeActivitySubcomponent extends AndroidInjector<PremiumProgrammeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PremiumProgrammeActivity> {}
  }
}
