/*
 * Lets PhCheckpointInfoDialog be injected through the class-keyed factory map, even though the
 * dialog class lives in the separate common.region package.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.region.PhCheckpointInfoDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPhCheckpointInfoDialog.PhCheckpointInfoDialogSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPhCheckpointInfoDialog {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPhCheckpointInfoDialog() {}

  /**
   * The key is the dialog's class object, so the import above must resolve to the exact class that
   * is later passed in for injection.
   */
  @Binds
  @IntoMap
  @ClassKey(PhCheckpointInfoDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhCheckpointInfoDialogSubcomponent.Factory builder);

  /**
   * No scope annotation is present, so each created subcomponent is separate and holds only the
   * one dialog it was created for.
   */
  @Subcomponent
  public interface PhCheckpointInfoDialogSubcomponent extends AndroidInjector<PhCheckpointInfoDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhCheckpointInfoDialog> {}
  }
}
