/*
 * Registers injection for CheckpointInfoDialog in common.region through a dedicated subcomponent
 * whose factory is bound into the class-keyed injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.region.CheckpointInfoDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesCheckpointInfoDialog.CheckpointInfoDialogSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesCheckpointInfoDialog {
  private NewCyclingScreensInjectorModule_ContributesCheckpointInfoDialog() {}

  @Binds
  @IntoMap
  @ClassKey(CheckpointInfoDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckpointInfoDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface CheckpointInfoDialogSubcomponent extends AndroidInjector<CheckpointInfoDialog> {
    /**
     * Dagger implements this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckpointInfoDialog> {}
  }
}
