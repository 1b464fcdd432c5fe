/*
 * Adds PublicPhotoPreviewDialog to the parent component's dagger.android injector map, keyed by
 * its class, with a factory that builds a subcomponent for each instance to fill its @Inject
 * members.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs.PublicPhotoPreviewDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesPublicPhotoPreviewDialog.PublicPhotoPreviewDialogSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesPublicPhotoPreviewDialog {
  private NewCyclingScreensInjectorModule_ContributesPublicPhotoPreviewDialog() {}

  /**
   * This entry is found by the dialog's exact runtime class when the dialog requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(PublicPhotoPreviewDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PublicPhotoPreviewDialogSubcomponent.Factory builder);

  /**
   * It declares no modules, so it relies on the parent graph for all bindings.
   */
  @Subcomponent
  public interface PublicPhotoPreviewDialogSubcomponent extends AndroidInjector<PublicPhotoPreviewDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublicPhotoPreviewDialog> {}
  }
}
