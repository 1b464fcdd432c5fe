/*
 * Contributes a dagger.android injector for QuestionaireFragment by binding its subcomponent
 * factory into the parent component's class-keyed map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.QuestionaireFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesQuestionnaireFragment.QuestionaireFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesQuestionnaireFragment {
  private NewCyclingScreensInjectorModule_ContributesQuestionnaireFragment() {}

  /**
   * Lookup matches the fragment's exact runtime class and then calls this factory with the
   * fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(QuestionaireFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuestionaireFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QuestionaireFragmentSubcomponent extends AndroidInjector<QuestionaireFragment> {
    /**
     * Each create call makes one new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionaireFragment> {}
  }
}
