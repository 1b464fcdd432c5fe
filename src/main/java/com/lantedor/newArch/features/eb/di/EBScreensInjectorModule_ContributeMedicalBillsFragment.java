/*
 * Lets dagger.android inject MedicalBillsFragment through its own subcomponent, whose factory this
 * module binds into the class-keyed map of injector factories.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.medicalBills.MedicalBillsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeMedicalBillsFragment.MedicalBillsFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeMedicalBillsFragment {
  private EBScreensInjectorModule_ContributeMedicalBillsFragment() {
  }

  /**
   * The key is MedicalBillsFragment.class, which differs from the MedicalBillsDetailsFragment key,
   * so each screen resolves its own factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MedicalBillsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedicalBillsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MedicalBillsFragmentSubcomponent extends AndroidInjector<MedicalBillsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedicalBillsFragment> {}
  }
}
