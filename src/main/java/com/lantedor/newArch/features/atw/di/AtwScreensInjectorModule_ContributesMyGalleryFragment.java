package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.MyGalleryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * MyGalleryFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesMyGalleryFragment.MyGalleryFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesMyGalleryFragment {
  private AtwScreensInjectorModule_ContributesMyGalleryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyGalleryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyGalleryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyGalleryFragmentSubcomponent extends AndroidInjector<MyGalleryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyGalleryFragment> {}
  }
}
