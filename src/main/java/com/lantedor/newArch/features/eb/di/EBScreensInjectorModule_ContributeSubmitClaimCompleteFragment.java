/*
 * Gives SubmitClaimCompleteFragment a dagger.android subcomponent and contributes the
 * subcomponent's factory to the multibound map of injector factories, keyed by class.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.claims.submitClaim.submissionComplete.SubmitClaimCompleteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeSubmitClaimCompleteFragment.SubmitClaimCompleteFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeSubmitClaimCompleteFragment {
  private EBScreensInjectorModule_ContributeSubmitClaimCompleteFragment() {
  }

  /**
   * A class key can be bound only once in this map, so a second module binding
   * SubmitClaimCompleteFragment.class would make the Dagger graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(SubmitClaimCompleteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubmitClaimCompleteFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SubmitClaimCompleteFragmentSubcomponent extends AndroidInjector<SubmitClaimCompleteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubmitClaimCompleteFragment> {}
  }
}
