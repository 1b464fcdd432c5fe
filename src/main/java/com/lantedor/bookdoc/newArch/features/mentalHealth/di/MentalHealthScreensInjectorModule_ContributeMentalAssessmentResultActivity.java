/*
 * Registers an AndroidInjector factory for MentalAssessmentResultActivity in Dagger's class-keyed
 * multibinding map. Injecting that activity then goes through a subcomponent created by this
 * factory. The class is abstract with a private constructor because it only carries annotations.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di;

import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.MentalAssessmentResultActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MentalHealthScreensInjectorModule_ContributeMentalAssessmentResultActivity.MentalAssessmentResultActivitySubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeMentalAssessmentResultActivity {
  private MentalHealthScreensInjectorModule_ContributeMentalAssessmentResultActivity() {
  }

  /**
   * A subcomponent without modules means every dependency the activity needs must already be bound
   * in the parent component.
   */
  @Binds
  @IntoMap
  @ClassKey(MentalAssessmentResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MentalAssessmentResultActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MentalAssessmentResultActivitySubcomponent extends AndroidInjector<MentalAssessmentResultActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MentalAssessmentResultActivity> {
    }
  }
}
