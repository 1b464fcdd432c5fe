/*
 * Makes DoctorsSearchResultsFragment injectable. Its class key leads the injector to a
 * subcomponent factory, and that factory builds an injector for the specific fragment instance.
 */
package com.lantedor.newArch.features.teleconsult.di;

import com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat.DoctorsSearchResultsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TeleconsultScreensModule_ContributesDoctorsSearchResults.DoctorsSearchResultsFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesDoctorsSearchResults {
  private TeleconsultScreensModule_ContributesDoctorsSearchResults() {}

  /**
   * The subcomponents attribute on the module is what gives this factory type an implementation.
   * Without it, this binding would have nothing to bind to.
   */
  @Binds
  @IntoMap
  @ClassKey(DoctorsSearchResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DoctorsSearchResultsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DoctorsSearchResultsFragmentSubcomponent
      extends AndroidInjector<DoctorsSearchResultsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DoctorsSearchResultsFragment> {}
  }
}
