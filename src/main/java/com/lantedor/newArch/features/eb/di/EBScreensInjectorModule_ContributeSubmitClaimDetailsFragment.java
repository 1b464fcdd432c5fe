/*
 * Lets dagger.android inject SubmitClaimDetailsFragment: the nested subcomponent targets that
 * fragment, and its factory is bound into the injector factory map under the fragment class.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.claims.submitClaim.details.SubmitClaimDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeSubmitClaimDetailsFragment.SubmitClaimDetailsFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeSubmitClaimDetailsFragment {
  private EBScreensInjectorModule_ContributeSubmitClaimDetailsFragment() {
  }

  /**
   * The dispatching injector resolves SubmitClaimDetailsFragment.class to this factory. The
   * factory then creates the subcomponent and injects the fragment's members.
   */
  @Binds
  @IntoMap
  @ClassKey(SubmitClaimDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubmitClaimDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SubmitClaimDetailsFragmentSubcomponent extends AndroidInjector<SubmitClaimDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubmitClaimDetailsFragment> {}
  }
}
