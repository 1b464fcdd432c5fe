/*
 * Registers MedicalBillsDetailsFragment with dagger.android by declaring a subcomponent that
 * injects it and binding that subcomponent's factory into the map keyed by the fragment class.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.medicalBills.MedicalBillsDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeMedicalBillsDetailsFragment.MedicalBillsDetailsFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeMedicalBillsDetailsFragment {
  private EBScreensInjectorModule_ContributeMedicalBillsDetailsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MedicalBillsDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedicalBillsDetailsFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed here, so the fragment's dependencies must already be bound in the
   * component that includes this module.
   */
  @Subcomponent
  public interface MedicalBillsDetailsFragmentSubcomponent extends AndroidInjector<MedicalBillsDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedicalBillsDetailsFragment> {}
  }
}
