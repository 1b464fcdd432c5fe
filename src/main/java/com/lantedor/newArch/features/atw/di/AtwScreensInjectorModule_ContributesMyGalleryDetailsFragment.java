package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.MyGalleryItemFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * MyGalleryItemFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesMyGalleryDetailsFragment.MyGalleryItemFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesMyGalleryDetailsFragment {
  private AtwScreensInjectorModule_ContributesMyGalleryDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyGalleryItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyGalleryItemFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyGalleryItemFragmentSubcomponent extends AndroidInjector<MyGalleryItemFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyGalleryItemFragment> {}
  }
}
