/*
 * Registers an AndroidInjector factory for AssessmentTypeChooserActivity in Dagger's class-keyed
 * multibinding map. The dispatching injector resolves the activity's class to this factory and
 * builds a subcomponent that injects the instance. The private constructor keeps this annotation
 * holder from being instantiated.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di;

import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.AssessmentTypeChooserActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MentalHealthScreensInjectorModule_ContributeAssessmentTypeChooserActivity.AssessmentTypeChooserActivitySubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeAssessmentTypeChooserActivity {
  private MentalHealthScreensInjectorModule_ContributeAssessmentTypeChooserActivity() {
  }

  /**
   * The map key is the exact activity class. A subclass of AssessmentTypeChooserActivity does not
   * match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AssessmentTypeChooserActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssessmentTypeChooserActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AssessmentTypeChooserActivitySubcomponent extends AndroidInjector<AssessmentTypeChooserActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AssessmentTypeChooserActivity> {
    }
  }
}
