/*
 * Declares a Dagger subcomponent for StreakAchievedDialog and binds its factory into the
 * class-keyed AndroidInjector.Factory map, so the dialog can be injected by class lookup.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.geofence.StreakAchievedDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GeofenceChallengeUiInjectorModule_ContributesStreakAchievedDialog.StreakAchievedDialogSubcomponent.class)
public abstract class GeofenceChallengeUiInjectorModule_ContributesStreakAchievedDialog {
  /**
   * Abstract with a private constructor, so no instance is made; Dagger reads only the
   * declarations.
   */
  private GeofenceChallengeUiInjectorModule_ContributesStreakAchievedDialog() {}

  @Binds
  @IntoMap
  @ClassKey(StreakAchievedDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StreakAchievedDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface StreakAchievedDialogSubcomponent extends AndroidInjector<StreakAchievedDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StreakAchievedDialog> {}
  }
}
