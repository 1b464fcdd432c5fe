/*
 * Wires EBDoctorProfileFragment into dagger.android by declaring a subcomponent for it and binding
 * that subcomponent's factory into the class-keyed map of injector factories.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.findPanels.EBDoctorProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeEbDoctorProfileFragment.EBDoctorProfileFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeEbDoctorProfileFragment {
  /**
   * The module holds only abstract bindings, so it is never instantiated.
   */
  private EBScreensInjectorModule_ContributeEbDoctorProfileFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EBDoctorProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EBDoctorProfileFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so the fragment's injected members can only be
   * satisfied by bindings visible from the parent component.
   */
  @Subcomponent
  public interface EBDoctorProfileFragmentSubcomponent extends AndroidInjector<EBDoctorProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EBDoctorProfileFragment> {}
  }
}
