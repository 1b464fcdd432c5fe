/*
 * Makes SearchClinicsFragment injectable through dagger.android: the module declares a
 * subcomponent for it and binds the subcomponent's factory into the class-keyed factory map.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.guaranteeLetter.SearchClinicsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeSearchClinicFragment.SearchClinicsFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeSearchClinicFragment {
  private EBScreensInjectorModule_ContributeSearchClinicFragment() {
  }

  /**
   * The key is SearchClinicsFragment.class, even though the module's name says SearchClinic.
   * Injection looks the factory up by that class.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchClinicsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchClinicsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchClinicsFragmentSubcomponent extends AndroidInjector<SearchClinicsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchClinicsFragment> {}
  }
}
