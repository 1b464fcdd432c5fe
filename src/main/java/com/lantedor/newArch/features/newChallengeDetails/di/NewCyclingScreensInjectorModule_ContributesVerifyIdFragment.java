/*
 * Wires VerifyIdFragment into dagger.android injection by binding its subcomponent factory under
 * the fragment's class in the parent component's injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.joining.VerifyIdFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesVerifyIdFragment.VerifyIdFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesVerifyIdFragment {
  private NewCyclingScreensInjectorModule_ContributesVerifyIdFragment() {}

  /**
   * When the fragment requests injection, this entry is found by its exact class and the factory
   * is called with the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(VerifyIdFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyIdFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VerifyIdFragmentSubcomponent extends AndroidInjector<VerifyIdFragment> {
    /**
     * Each create call makes one subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyIdFragment> {}
  }
}
