/*
 * Makes ActivityGalleryFragment injectable: the module declares its subcomponent and adds the
 * subcomponent's factory to the map of injector factories keyed by class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.ActivityGalleryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesActivityGalleryFragment.ActivityGalleryFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesActivityGalleryFragment {
  private NewCyclingScreensInjectorModule_ContributesActivityGalleryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityGalleryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityGalleryFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives this subcomponent a single inject method for
   * ActivityGalleryFragment; it lists no modules, so it sees only what its parent component
   * provides.
   */
  @Subcomponent
  public interface ActivityGalleryFragmentSubcomponent extends AndroidInjector<ActivityGalleryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityGalleryFragment> {}
  }
}
