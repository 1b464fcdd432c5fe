/*
 * Provides injection for GalleryTabFragment by declaring its subcomponent and adding the
 * subcomponent's factory to the injector map under that class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.GalleryTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesGalleryTabFragment.GalleryTabFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesGalleryTabFragment {
  private NewCyclingScreensInjectorModule_ContributesGalleryTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GalleryTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryTabFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so all bindings come from the parent component.
   */
  @Subcomponent
  public interface GalleryTabFragmentSubcomponent extends AndroidInjector<GalleryTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryTabFragment> {}
  }
}
