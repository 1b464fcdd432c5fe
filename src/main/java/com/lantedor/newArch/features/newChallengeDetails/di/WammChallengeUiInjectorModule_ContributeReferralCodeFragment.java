/*
 * Makes ReferralCodeFragment injectable by class lookup. This module's child subcomponent factory
 * is bound into the injector map under that fragment's class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.ReferralCodeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributeReferralCodeFragment.ReferralCodeFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributeReferralCodeFragment {
  private WammChallengeUiInjectorModule_ContributeReferralCodeFragment() {}

  /**
   * A second module keyed by ReferralCodeFragment.class in the same component would be a
   * duplicate-key Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(ReferralCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferralCodeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReferralCodeFragmentSubcomponent extends AndroidInjector<ReferralCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReferralCodeFragment> {}
  }
}
