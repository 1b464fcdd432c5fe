/*
 * Registers an injector for ExploreRegionDialog with Dagger Android. The nested subcomponent's
 * factory is bound into the injector map keyed by class, so a parent component that includes this
 * module can inject the dialog's fields.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.ExploreRegionDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesExplorePHRegionDialog.ExploreRegionDialogSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesExplorePHRegionDialog {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesExplorePHRegionDialog() {}

  /**
   * The map key is the exact ExploreRegionDialog class. A second binding under the same key in one
   * component makes the Dagger build fail.
   */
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
