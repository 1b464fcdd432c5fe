/*
 * Registers CyclingSyncFragment with Dagger's Android injection, so a factory keyed by its class
 * can create a subcomponent that injects the fragment.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.di;

import com.lantedor.bookdoc.newArch.features.cyclingChallenge.sync.CyclingSyncFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CyclingScreensInjectorModule_ContributeCyclingSyncFragment.CyclingSyncFragmentSubcomponent.class
)
public abstract class CyclingScreensInjectorModule_ContributeCyclingSyncFragment {
  /**
   * No instances are made; Dagger uses only the annotations and the abstract binding.
   */
  private CyclingScreensInjectorModule_ContributeCyclingSyncFragment() {}

  /**
   * Adds this Factory to the multibound injector map under the CyclingSyncFragment class key. A
   * lookup by any other class will not reach it.
   */
  @Binds
  @IntoMap
  @ClassKey(CyclingSyncFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CyclingSyncFragmentSubcomponent.Factory builder);

  /**
   * Performs member injection for one CyclingSyncFragment; the nested Factory creates the
   * subcomponent from that instance.
   */
  @Subcomponent
  public interface CyclingSyncFragmentSubcomponent extends AndroidInjector<CyclingSyncFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CyclingSyncFragment> {}
  }
}
