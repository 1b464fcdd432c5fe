/*
 * Connects EBDoctorsPanelFragment to dagger.android. A subcomponent specific to that fragment is
 * declared through the module's subcomponents attribute. Its factory is then mapped under
 * EBDoctorsPanelFragment.class, so a request to inject that fragment type resolves to this
 * subcomponent.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.findPanels.EBDoctorsPanelFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeEBDoctorsPanelFragment.EBDoctorsPanelFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeEBDoctorsPanelFragment {
  private EBScreensInjectorModule_ContributeEBDoctorsPanelFragment() {
  }


  @Binds
  @IntoMap
  @ClassKey(EBDoctorsPanelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EBDoctorsPanelFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives the subcomponent an inject method for EBDoctorsPanelFragment.
   * It adds no bindings of its own here.
   */
  @Subcomponent
  public interface EBDoctorsPanelFragmentSubcomponent extends AndroidInjector<EBDoctorsPanelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EBDoctorsPanelFragment> {}
  }

}
