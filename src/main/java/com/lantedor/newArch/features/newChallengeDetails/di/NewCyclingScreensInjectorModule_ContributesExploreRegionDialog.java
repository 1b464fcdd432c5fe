/*
 * Registers injection for ExploreRegionDialog in common.region: its subcomponent is declared on
 * the module and the subcomponent's factory is bound into the class-keyed injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.region.ExploreRegionDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesExploreRegionDialog.ExploreRegionDialogSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesExploreRegionDialog {
  private NewCyclingScreensInjectorModule_ContributesExploreRegionDialog() {}

  @Binds
  @IntoMap
  @ClassKey(ExploreRegionDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExploreRegionDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface ExploreRegionDialogSubcomponent extends AndroidInjector<ExploreRegionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExploreRegionDialog> {}
  }
}
