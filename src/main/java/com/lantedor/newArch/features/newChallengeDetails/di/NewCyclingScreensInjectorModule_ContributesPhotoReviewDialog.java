/*
 * Registers PhotoReviewDialog with dagger.android by binding its subcomponent factory into the
 * parent component's map under the dialog's class. Injecting a dialog creates a subcomponent for
 * that instance.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs.PhotoReviewDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of the installing component and sees its bindings.
 */
@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesPhotoReviewDialog.PhotoReviewDialogSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesPhotoReviewDialog {
  private NewCyclingScreensInjectorModule_ContributesPhotoReviewDialog() {}

  @Binds
  @IntoMap
  @ClassKey(PhotoReviewDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoReviewDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface PhotoReviewDialogSubcomponent extends AndroidInjector<PhotoReviewDialog> {
    /**
     * Dagger implements this from the declaration.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoReviewDialog> {}
  }
}
