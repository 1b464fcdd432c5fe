/*
 * Registers an AndroidInjector factory for AssessmentIntroActivity in Dagger's class-keyed
 * multibinding map. Looking up that class then yields a subcomponent that injects the activity.
 * The abstract class with a private constructor only carries the module annotations.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di;

import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.intro.AssessmentIntroActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MentalHealthScreensInjectorModule_ContributeAssessmentIntroFragment.AssessmentIntroActivitySubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeAssessmentIntroFragment {
  private MentalHealthScreensInjectorModule_ContributeAssessmentIntroFragment() {
  }

  /**
   * The subcomponent lists no modules of its own. Anything it injects must therefore come from the
   * parent component or from the instance passed to the factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AssessmentIntroActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssessmentIntroActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AssessmentIntroActivitySubcomponent extends AndroidInjector<AssessmentIntroActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AssessmentIntroActivity> {
    }
  }
}
