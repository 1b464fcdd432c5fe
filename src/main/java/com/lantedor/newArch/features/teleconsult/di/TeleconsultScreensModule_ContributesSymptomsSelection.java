/*
 * Makes SymptomsSelectionFragment injectable: its subcomponent factory is bound into a map keyed
 * by the fragment class, from which dagger.android picks the factory that builds a subcomponent to
 * fill the fragment's injected members.
 */
package com.lantedor.newArch.features.teleconsult.di;

import com.lantedor.newArch.features.teleconsult.chat.symptoms.SymptomsSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TeleconsultScreensModule_ContributesSymptomsSelection.SymptomsSelectionFragmentSubcomponent.class)
public abstract class TeleconsultScreensModule_ContributesSymptomsSelection {
  private TeleconsultScreensModule_ContributesSymptomsSelection() {
  }

  /**
   * Another binding with the same class key in this map would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SymptomsSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SymptomsSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SymptomsSelectionFragmentSubcomponent extends
      AndroidInjector<SymptomsSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SymptomsSelectionFragment> {
    }
  }
}
