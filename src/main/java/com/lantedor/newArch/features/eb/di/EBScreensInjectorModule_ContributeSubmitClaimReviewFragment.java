/*
 * Makes SubmitClaimReviewFragment injectable through dagger.android by declaring its subcomponent
 * and adding that subcomponent's factory to the class-keyed injector factory map.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.claims.submitClaim.review.SubmitClaimReviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeSubmitClaimReviewFragment.SubmitClaimReviewFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeSubmitClaimReviewFragment {
  private EBScreensInjectorModule_ContributeSubmitClaimReviewFragment() {
  }

  /**
   * The lookup key is SubmitClaimReviewFragment.class. Injection for that fragment goes through
   * this factory, which builds a fresh subcomponent every time.
   */
  @Binds
  @IntoMap
  @ClassKey(SubmitClaimReviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubmitClaimReviewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SubmitClaimReviewFragmentSubcomponent extends AndroidInjector<SubmitClaimReviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubmitClaimReviewFragment> {}
  }
}
