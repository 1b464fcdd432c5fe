/*
 * Makes MyTestResultFragment injectable through dagger.android. A subcomponent factory keyed by
 * the fragment's class enters the parent map, and each instance is injected by its own
 * subcomponent.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.MyTestResultFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesNop30MyTestResultFragment.MyTestResultFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesNop30MyTestResultFragment {
  private NewCyclingScreensInjectorModule_ContributesNop30MyTestResultFragment() {}

  /**
   * The parameter only marks the type for the binding; Dagger supplies the factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MyTestResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyTestResultFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyTestResultFragmentSubcomponent extends AndroidInjector<MyTestResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyTestResultFragment> {}
  }
}
