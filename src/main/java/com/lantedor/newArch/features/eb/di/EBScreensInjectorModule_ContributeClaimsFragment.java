/*
 * Lets ClaimsFragment be injected through dagger.android. The nested subcomponent performs the
 * injection, and its factory is placed into the injector-factory map under the ClaimsFragment
 * class key.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.claims.ClaimsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeClaimsFragment.ClaimsFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeClaimsFragment {
  /**
   * Never constructed; Dagger uses only the annotations and abstract binding.
   */
  private EBScreensInjectorModule_ContributeClaimsFragment() {
  }


  /**
   * The key must name the same fragment type as the subcomponent, or the lookup would return a
   * factory for a different class.
   */
  @Binds
  @IntoMap
  @ClassKey(ClaimsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClaimsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ClaimsFragmentSubcomponent extends AndroidInjector<ClaimsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClaimsFragment> {}
  }

}
