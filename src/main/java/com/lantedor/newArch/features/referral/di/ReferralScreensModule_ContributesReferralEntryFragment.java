/*
 * Registers a factory for the subcomponent that injects ReferralEntryFragment in the class-keyed
 * AndroidInjector map. When the fragment is injected, the lookup by its class finds this factory,
 * and the module annotation lists the subcomponent so the parent can create it.
 */
package com.lantedor.newArch.features.referral.di;

import com.lantedor.newArch.features.referral.ui.main.ReferralEntryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    ReferralScreensModule_ContributesReferralEntryFragment.ReferralEntryFragmentSubcomponent.class
  }
)
public abstract class ReferralScreensModule_ContributesReferralEntryFragment {
  private ReferralScreensModule_ContributesReferralEntryFragment() {}

  // The fragment class is the key, and a duplicate key would break the graph build.
  @Binds
  @IntoMap
  @ClassKey(ReferralEntryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferralEntryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReferralEntryFragmentSubcomponent
      extends AndroidInjector<ReferralEntryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReferralEntryFragment> {}
  }
}
