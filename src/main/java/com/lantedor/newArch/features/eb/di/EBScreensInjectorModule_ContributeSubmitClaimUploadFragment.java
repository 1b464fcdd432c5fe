/*
 * Wires SubmitClaimUploadFragment into dagger.android by declaring a subcomponent that injects it
 * and binding the subcomponent's factory into the class-keyed map of factories.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.claims.submitClaim.upload.SubmitClaimUploadFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeSubmitClaimUploadFragment.SubmitClaimUploadFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeSubmitClaimUploadFragment {
  private EBScreensInjectorModule_ContributeSubmitClaimUploadFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SubmitClaimUploadFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubmitClaimUploadFragmentSubcomponent.Factory builder);

  /**
   * The Factory takes the fragment instance and returns the subcomponent that injects it. The
   * parent component supplies every dependency.
   */
  @Subcomponent
  public interface SubmitClaimUploadFragmentSubcomponent extends AndroidInjector<SubmitClaimUploadFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubmitClaimUploadFragment> {}
  }
}
