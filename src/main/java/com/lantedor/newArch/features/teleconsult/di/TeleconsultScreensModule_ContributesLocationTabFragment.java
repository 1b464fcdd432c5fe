/*
 * Registers LocationTabFragment with the class-keyed injector map. Injecting the fragment then
 * goes through the subcomponent declared below.
 */
package com.lantedor.newArch.features.teleconsult.di;

import com.lantedor.newArch.features.teleconsult.chat.doctorProfile.LocationTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TeleconsultScreensModule_ContributesLocationTabFragment.LocationTabFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesLocationTabFragment {
  private TeleconsultScreensModule_ContributesLocationTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LocationTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LocationTabFragmentSubcomponent extends AndroidInjector<LocationTabFragment> {
    /**
     * create takes the fragment instance and returns its injector. Dagger supplies the
     * implementation of this interface.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationTabFragment> {}
  }
}
