/*
 * Registers an injector for the prescription details fragment. The subcomponent factory is bound
 * into the class-keyed Android injector map, and an injection request for that fragment uses the
 * factory to build a subcomponent that supplies the fragment's dependencies.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui.PrescriptionDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PrescriptionInjectorModule_ContributesPrescriptionDetailsFragment.PrescriptionDetailsFragmentSubcomponent.class
)
public abstract class PrescriptionInjectorModule_ContributesPrescriptionDetailsFragment {
  private PrescriptionInjectorModule_ContributesPrescriptionDetailsFragment() {}

  /**
   * Because the value is stored under the wildcard factory type, the injector casts it back at
   * lookup time. That cast relies on the key matching the factory's target class.
   */
  @Binds
  @IntoMap
  @ClassKey(PrescriptionDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrescriptionDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PrescriptionDetailsFragmentSubcomponent
      extends AndroidInjector<PrescriptionDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrescriptionDetailsFragment> {}
  }
}
