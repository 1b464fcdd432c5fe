/*
 * Supplies dagger.android with an injector factory for the HomeFragment in the nop30DaysChallenge
 * package, keyed by that class in the parent component's map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesHomeFragment.HomeFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesHomeFragment {
  private NewCyclingScreensInjectorModule_ContributesHomeFragment() {}

  /**
   * When the fragment requests injection, the dispatching injector looks up this entry and calls
   * the factory with the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  /**
   * It has no modules, so its bindings come from the parent.
   */
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
