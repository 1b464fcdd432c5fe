/*
 * Declares a subcomponent that injects SelectPrizeFragment and binds its factory into the injector
 * map under the SelectPrizeFragment class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.joining.SelectPrizeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributeTshirtPickerFragment.SelectPrizeFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributeTshirtPickerFragment {
  private NewCyclingScreensInjectorModule_ContributeTshirtPickerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectPrizeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectPrizeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectPrizeFragmentSubcomponent extends AndroidInjector<SelectPrizeFragment> {
    /**
     * create hands the fragment to the subcomponent and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectPrizeFragment> {}
  }
}
