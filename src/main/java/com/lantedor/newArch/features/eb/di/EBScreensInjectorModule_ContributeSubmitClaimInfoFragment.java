/*
 * Declares a dagger.android subcomponent for SubmitClaimInfoFragment and binds that subcomponent's
 * factory into the multibound map keyed by the fragment's class.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.claims.submitClaim.personalInfo.SubmitClaimInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeSubmitClaimInfoFragment.SubmitClaimInfoFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeSubmitClaimInfoFragment {
  private EBScreensInjectorModule_ContributeSubmitClaimInfoFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SubmitClaimInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubmitClaimInfoFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, this subcomponent can inject only dependencies already bound in
   * the component that installs this module.
   */
  @Subcomponent
  public interface SubmitClaimInfoFragmentSubcomponent extends AndroidInjector<SubmitClaimInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubmitClaimInfoFragment> {}
  }
}
