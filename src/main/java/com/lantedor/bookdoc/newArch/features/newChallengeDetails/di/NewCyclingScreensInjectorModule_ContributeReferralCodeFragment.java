/*
 * Registers ReferralCodeFragment from the wamm package for injection by placing its subcomponent
 * factory in the class-keyed map of AndroidInjector factories.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.di;

import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.ReferralCodeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A component must install this module for the entry and its subcomponent to exist; the
 * subcomponents attribute links ReferralCodeFragmentSubcomponent as a child of that component.
 */
@Module(subcomponents = NewCyclingScreensInjectorModule_ContributeReferralCodeFragment.ReferralCodeFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributeReferralCodeFragment {
  private NewCyclingScreensInjectorModule_ContributeReferralCodeFragment() {}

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
