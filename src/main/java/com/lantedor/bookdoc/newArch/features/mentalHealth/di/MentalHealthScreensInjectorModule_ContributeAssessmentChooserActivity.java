/*
 * Registers an AndroidInjector factory for AssessmentChooserActivity in Dagger's class-keyed
 * multibinding map. The dispatching injector can then find this activity class and build a
 * dedicated subcomponent to inject it. The class exists only to carry annotations, which is why
 * its constructor is private.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di;

import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.AssessmentChooserActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MentalHealthScreensInjectorModule_ContributeAssessmentChooserActivity.AssessmentChooserActivitySubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeAssessmentChooserActivity {
  private MentalHealthScreensInjectorModule_ContributeAssessmentChooserActivity() {
  }

  /**
   * Keyed by the activity class. A second entry for the same key anywhere in the component fails
   * the build, because duplicate map keys are rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(AssessmentChooserActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssessmentChooserActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AssessmentChooserActivitySubcomponent extends AndroidInjector<AssessmentChooserActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AssessmentChooserActivity> {
    }
  }
}
