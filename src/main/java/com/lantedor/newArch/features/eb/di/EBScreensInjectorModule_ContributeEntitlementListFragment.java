/*
 * Makes EntitlementsListFragment injectable through dagger.android by declaring a subcomponent for
 * it and binding the subcomponent's factory into the multibound map, keyed by class.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.findPanels.EntitlementsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeEntitlementListFragment.EntitlementsListFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeEntitlementListFragment {
  private EBScreensInjectorModule_ContributeEntitlementListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EntitlementsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EntitlementsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EntitlementsListFragmentSubcomponent extends AndroidInjector<EntitlementsListFragment> {
    /**
     * The Factory receives the fragment instance as its seed and creates the subcomponent that
     * injects exactly that instance; nothing else has to be supplied.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EntitlementsListFragment> {}
  }
}
