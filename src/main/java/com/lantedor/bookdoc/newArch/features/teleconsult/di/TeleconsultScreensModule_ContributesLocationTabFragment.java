package com.lantedor.bookdoc.newArch.features.teleconsult.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.chat.doctorProfile.LocationTabFragment;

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
  subcomponents = TeleconsultScreensModule_ContributesLocationTabFragment.LocationTabFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesLocationTabFragment {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private TeleconsultScreensModule_ContributesLocationTabFragment() {}

  /**
   * Map entry keyed by LocationTabFragment; without it, injecting this tab fragment fails at
   * runtime with no factory bound.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationTabFragmentSubcomponent.Factory builder);

  /**
   * The Subcomponent is nested inside the module. We need to add the Subcomponent to the modules
   * "subcomponents" array
   */
  @Subcomponent
  public interface LocationTabFragmentSubcomponent extends AndroidInjector<LocationTabFragment> {
    /**
     * Factory to create instances of the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationTabFragment> {}
  }
}
