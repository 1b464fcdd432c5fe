package com.lantedor.bookdoc.newArch.features.teleconsult.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.chat.searchDoctorChat.DoctorsSearchResultsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class to its sub-component
 */
@Module(
  subcomponents = TeleconsultScreensModule_ContributesDoctorsSearchResults.DoctorsSearchResultsFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesDoctorsSearchResults {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private TeleconsultScreensModule_ContributesDoctorsSearchResults() {}

  /**
   * Map entry keyed by DoctorsSearchResultsFragment; a duplicate key anywhere in the same graph
   * fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(DoctorsSearchResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DoctorsSearchResultsFragmentSubcomponent.Factory builder);

  /**
   * The Subcomponent is nested inside the module. We need to add the Subcomponent to the modules
   * "subcomponents" array
   */
  @Subcomponent
  public interface DoctorsSearchResultsFragmentSubcomponent extends AndroidInjector<DoctorsSearchResultsFragment> {
    /**
     * Factory to create instances of the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DoctorsSearchResultsFragment> {}
  }
}
