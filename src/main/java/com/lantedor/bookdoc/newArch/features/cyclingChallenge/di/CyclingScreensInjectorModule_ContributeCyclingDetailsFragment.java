/*
 * Makes CyclingDetailsFragment injectable through Dagger's Android injection by putting a factory
 * for its subcomponent into the class-keyed injector map.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.di;

import com.lantedor.bookdoc.newArch.features.cyclingChallenge.details.CyclingDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CyclingScreensInjectorModule_ContributeCyclingDetailsFragment.CyclingDetailsFragmentSubcomponent.class
)
public abstract class CyclingScreensInjectorModule_ContributeCyclingDetailsFragment {
  /**
   * The private constructor prevents instances; only the annotations and abstract binding are
   * used.
   */
  private CyclingScreensInjectorModule_ContributeCyclingDetailsFragment() {}

  /**
   * Binds the Factory under the CyclingDetailsFragment class key. The map lookup uses this exact
   * class, and the same key bound twice would be a duplicate error.
   */
  @Binds
  @IntoMap
  @ClassKey(CyclingDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CyclingDetailsFragmentSubcomponent.Factory builder);

  /**
   * Built once for each injected CyclingDetailsFragment; the nested Factory takes the fragment and
   * returns the subcomponent.
   */
  @Subcomponent
  public interface CyclingDetailsFragmentSubcomponent extends AndroidInjector<CyclingDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CyclingDetailsFragment> {}
  }
}
