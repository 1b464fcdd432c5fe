/*
 * Registers ShowTestCodeFragment for dagger.android member injection, with a class-keyed
 * subcomponent factory bound into the parent component's injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ShowTestCodeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesShowTestCodeFragment.ShowTestCodeFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesShowTestCodeFragment {
  private NewCyclingScreensInjectorModule_ContributesShowTestCodeFragment() {}

  /**
   * This entry is found through the fragment's exact class, and the factory is then called with
   * the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ShowTestCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShowTestCodeFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so each injected dependency must be bound in the parent graph.
   */
  @Subcomponent
  public interface ShowTestCodeFragmentSubcomponent extends AndroidInjector<ShowTestCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShowTestCodeFragment> {}
  }
}
