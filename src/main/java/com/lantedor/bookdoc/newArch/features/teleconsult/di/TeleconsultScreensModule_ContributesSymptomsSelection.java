/*
 * Makes the symptoms selection fragment injectable through Dagger's Android injection map. The
 * subcomponent's factory is bound into a map keyed by the fragment's class, so injecting that
 * fragment looks up this factory, creates one subcomponent for that fragment instance and fills
 * its injected fields.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.chat.symptoms.SymptomsSelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = TeleconsultScreensModule_ContributesSymptomsSelection.SymptomsSelectionFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesSymptomsSelection {
  private TeleconsultScreensModule_ContributesSymptomsSelection() {}

  /**
   * The subcomponent factory itself becomes the map value. A second binding with the same class
   * key in one component fails when Dagger builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(SymptomsSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SymptomsSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SymptomsSelectionFragmentSubcomponent
      extends AndroidInjector<SymptomsSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SymptomsSelectionFragment> {}
  }
}
