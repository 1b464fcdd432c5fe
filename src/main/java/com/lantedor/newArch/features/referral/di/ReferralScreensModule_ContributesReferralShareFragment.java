/*
 * Registers a factory for the subcomponent that injects ReferralShareFragment in the class-keyed
 * AndroidInjector map. When the fragment is injected, the lookup by its class finds this factory,
 * and the module annotation lists the subcomponent so the parent can create it.
 */
package com.lantedor.newArch.features.referral.di;

import com.lantedor.newArch.features.referral.ui.main.ReferralShareFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    ReferralScreensModule_ContributesReferralShareFragment.ReferralShareFragmentSubcomponent.class
  }
)
public abstract class ReferralScreensModule_ContributesReferralShareFragment {
  private ReferralScreensModule_ContributesReferralShareFragment() {}

  // The fragment class is the key, and binding it twice would fail the graph build.
  @Binds
  @IntoMap
  @ClassKey(ReferralShareFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferralShareFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReferralShareFragmentSubcomponent
      extends AndroidInjector<ReferralShareFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReferralShareFragment> {}
  }
}
