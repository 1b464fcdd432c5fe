/*
 * Wires PhotoUploadDialog into dagger.android member injection by placing a class-keyed
 * subcomponent factory in the parent component's injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs.PhotoUploadDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesPhotoUploadDialog.PhotoUploadDialogSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesPhotoUploadDialog {
  private NewCyclingScreensInjectorModule_ContributesPhotoUploadDialog() {}

  /**
   * When the dialog requests injection, this entry is found by its runtime class and its factory
   * is called with the dialog.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoUploadDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoUploadDialogSubcomponent.Factory builder);

  /**
   * There are no modules here, so dependencies come from the parent.
   */
  @Subcomponent
  public interface PhotoUploadDialogSubcomponent extends AndroidInjector<PhotoUploadDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoUploadDialog> {}
  }
}
