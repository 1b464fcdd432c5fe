/*
 * Lets dagger.android inject EBDoctorsPanelListFragment: the module declares a subcomponent for
 * that fragment and puts the subcomponent's factory into the multibound map of injector factories,
 * keyed by the fragment's class.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.findPanels.EBDoctorsPanelListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeEbDoctorPanelsListFragment.EBDoctorsPanelListFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeEbDoctorPanelsListFragment {
  private EBScreensInjectorModule_ContributeEbDoctorPanelsListFragment() {
  }

  /**
   * When injection is requested for an EBDoctorsPanelListFragment, the dispatching injector looks
   * up EBDoctorsPanelListFragment.class in this map and uses the bound factory to build a fresh
   * subcomponent for that instance.
   */
  @Binds
  @IntoMap
  @ClassKey(EBDoctorsPanelListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EBDoctorsPanelListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EBDoctorsPanelListFragmentSubcomponent extends AndroidInjector<EBDoctorsPanelListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EBDoctorsPanelListFragment> {}
  }
}
