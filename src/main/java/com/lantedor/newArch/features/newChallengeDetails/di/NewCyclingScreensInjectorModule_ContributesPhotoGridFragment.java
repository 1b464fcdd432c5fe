/*
 * Contributes an injector for PhotoGridFragment. The parent component's class-keyed map receives
 * this subcomponent's factory, which is used whenever a PhotoGridFragment asks dagger.android for
 * injection.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.PhotoGridFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesPhotoGridFragment.PhotoGridFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesPhotoGridFragment {
  /**
   * The class is abstract with a private constructor, so the module is never instantiated.
   */
  private NewCyclingScreensInjectorModule_ContributesPhotoGridFragment() {}

  /**
   * Lookup is by exact class, so a subclass of PhotoGridFragment would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoGridFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoGridFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PhotoGridFragmentSubcomponent extends AndroidInjector<PhotoGridFragment> {
    /**
     * create(fragment) yields a fresh subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoGridFragment> {}
  }
}
