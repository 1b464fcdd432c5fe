/*
 * Makes PrescriptionDetailsFragment injectable by mapping the fragment class to this module's
 * subcomponent factory; the subcomponent the factory creates is bound to the fragment instance and
 * sets its injected members.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.di;

import com.lantedor.newArch.features.teleconsult.eprescription.ui.PrescriptionDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PrescriptionInjectorModule_ContributesPrescriptionDetailsFragment.PrescriptionDetailsFragmentSubcomponent.class)
public abstract class PrescriptionInjectorModule_ContributesPrescriptionDetailsFragment {
  private PrescriptionInjectorModule_ContributesPrescriptionDetailsFragment() {
  }

  /**
   * Including this module in a component that also maps PrescriptionDetailsFragment elsewhere
   * would fail the build with a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(PrescriptionDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrescriptionDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PrescriptionDetailsFragmentSubcomponent extends AndroidInjector<PrescriptionDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrescriptionDetailsFragment> {
    }
  }
}
