/*
 * Wires ClaimsDetailsFragment into dagger.android injection. The declared subcomponent knows how
 * to inject that fragment. Its factory is contributed to the injector-factory map under
 * ClaimsDetailsFragment.class, which is how the lookup at injection time finds it.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.claims.ClaimsDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeClaimDetailsFragment.ClaimsDetailsFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeClaimDetailsFragment {
  private EBScreensInjectorModule_ContributeClaimDetailsFragment() {
  }


  /**
   * Exposes the subcomponent's factory as a wildcard AndroidInjector.Factory so it fits the shared
   * map. The class key, not the return type, decides which fragment it serves.
   */
  @Binds
  @IntoMap
  @ClassKey(ClaimsDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClaimsDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ClaimsDetailsFragmentSubcomponent extends AndroidInjector<ClaimsDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClaimsDetailsFragment> {}
  }

}
