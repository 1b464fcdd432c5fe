package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.findPanels.EBDoctorsPanelMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers EBDoctorsPanelMapFragment for dagger.android injection, separately from
 * EBDoctorsPanelFragment. A subcomponent for the map fragment is declared, and its factory is
 * bound into the injector-factory map keyed by EBDoctorsPanelMapFragment.class.
 */
@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeEBDoctorsPanelMapFragment.EBDoctorsPanelMapFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeEBDoctorsPanelMapFragment {
  private EBScreensInjectorModule_ContributeEBDoctorsPanelMapFragment() {
  }


  @Binds
  @IntoMap
  @ClassKey(EBDoctorsPanelMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EBDoctorsPanelMapFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EBDoctorsPanelMapFragmentSubcomponent extends AndroidInjector<EBDoctorsPanelMapFragment> {
    /**
     * Factory-style subcomponent creation; dagger.android passes the fragment instance in when it
     * builds the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EBDoctorsPanelMapFragment> {}
  }

}
