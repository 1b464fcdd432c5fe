/*
 * Makes EBDashboardMainFragment injectable through dagger.android by declaring a per-fragment
 * subcomponent and adding its factory to the class-keyed injector factory map.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.dashboard.EBDashboardMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeEbMainDashboard.EBDashboardMainFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeEbMainDashboard {
  private EBScreensInjectorModule_ContributeEbMainDashboard() {
  }

  @Binds
  @IntoMap
  @ClassKey(EBDashboardMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EBDashboardMainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EBDashboardMainFragmentSubcomponent extends AndroidInjector<EBDashboardMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EBDashboardMainFragment> {}
  }
}
