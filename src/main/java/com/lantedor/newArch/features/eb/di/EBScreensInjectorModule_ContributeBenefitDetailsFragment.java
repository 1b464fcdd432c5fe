/*
 * Registers BenefitDetailsFragment with dagger.android. A subcomponent that injects that fragment
 * is declared, and its factory is bound into a map keyed by the fragment's class. An
 * AndroidInjector lookup for BenefitDetailsFragment finds that factory, creates the subcomponent
 * and injects the fragment.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.benefitDetails.BenefitDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeBenefitDetailsFragment.BenefitDetailsFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeBenefitDetailsFragment {
  /**
   * Private constructor; the class is only read as a module declaration and is never instantiated.
   */
  private EBScreensInjectorModule_ContributeBenefitDetailsFragment() {
  }


  /**
   * Adds one entry under BenefitDetailsFragment.class. A second binding under the same key in the
   * same map makes Dagger reject the graph as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(BenefitDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BenefitDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BenefitDetailsFragmentSubcomponent extends AndroidInjector<BenefitDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BenefitDetailsFragment> {}
  }

}
