/*
 * Registers SubmitClaimContainerFragment for dagger.android injection by declaring a subcomponent
 * for it and binding the subcomponent's factory into the class-keyed map of injector factories.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.claims.submitClaim.SubmitClaimContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeSubmitClaimContainerFragment.SubmitClaimContainerFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeSubmitClaimContainerFragment {
  private EBScreensInjectorModule_ContributeSubmitClaimContainerFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SubmitClaimContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubmitClaimContainerFragmentSubcomponent.Factory builder);

  /**
   * A separate subcomponent instance is built each time a container fragment is injected. It sees
   * the parent's bindings but declares none of its own.
   */
  @Subcomponent
  public interface SubmitClaimContainerFragmentSubcomponent extends AndroidInjector<SubmitClaimContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubmitClaimContainerFragment> {}
  }
}
