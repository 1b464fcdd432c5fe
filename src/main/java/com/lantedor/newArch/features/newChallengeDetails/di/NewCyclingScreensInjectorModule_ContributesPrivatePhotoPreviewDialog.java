/*
 * Registers PrivatePhotoPreviewDialog for dagger.android injection. Its subcomponent factory is
 * bound under the dialog's class in the parent component's injector map, and each dialog instance
 * gets a subcomponent of its own.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs.PrivatePhotoPreviewDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesPrivatePhotoPreviewDialog.PrivatePhotoPreviewDialogSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesPrivatePhotoPreviewDialog {
  private NewCyclingScreensInjectorModule_ContributesPrivatePhotoPreviewDialog() {}

  /**
   * The public and private preview dialogs are separate classes, so each needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PrivatePhotoPreviewDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrivatePhotoPreviewDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface PrivatePhotoPreviewDialogSubcomponent extends AndroidInjector<PrivatePhotoPreviewDialog> {
    /**
     * Implemented by Dagger.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivatePhotoPreviewDialog> {}
  }
}
