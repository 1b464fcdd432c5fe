/*
 * Registers a factory for the subcomponent that injects ReferralActivity in the class-keyed
 * AndroidInjector map. The module annotation lists that subcomponent so the parent component can
 * create it when the activity asks for injection.
 */
package com.lantedor.newArch.features.referral.di;

import com.lantedor.newArch.features.referral.ReferralActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    ReferralScreensModule_ContributesReferralActivity.ReferralActivitySubcomponent.class
  }
)
public abstract class ReferralScreensModule_ContributesReferralActivity {
  private ReferralScreensModule_ContributesReferralActivity() {}

  // Keyed by the activity class, so one factory per class is allowed in the map.
  @Binds
  @IntoMap
  @ClassKey(ReferralActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferralActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ReferralActivitySubcomponent
      extends AndroidInjector<ReferralActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReferralActivity> {}
  }
}
