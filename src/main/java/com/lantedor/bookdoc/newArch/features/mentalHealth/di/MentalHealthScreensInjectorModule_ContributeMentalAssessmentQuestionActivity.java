/*
 * Registers an AndroidInjector factory for MentalAssessmentQuestionActivity in Dagger's
 * class-keyed multibinding map. The dispatching injector looks up the activity's class, creates
 * the subcomponent through this factory and injects the activity. The private constructor reflects
 * that the class is only an annotation holder.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di;

import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.MentalAssessmentQuestionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MentalHealthScreensInjectorModule_ContributeMentalAssessmentQuestionActivity.MentalAssessmentQuestionActivitySubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeMentalAssessmentQuestionActivity {
  private MentalHealthScreensInjectorModule_ContributeMentalAssessmentQuestionActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(MentalAssessmentQuestionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MentalAssessmentQuestionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MentalAssessmentQuestionActivitySubcomponent extends AndroidInjector<MentalAssessmentQuestionActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MentalAssessmentQuestionActivity> {
    }
  }
}
