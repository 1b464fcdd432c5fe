/*
 * Registers VideoAppointmentFragment with dagger.android. A subcomponent typed to the fragment is
 * declared, and its factory is bound into the map of injector factories under the fragment's
 * class.
 */
package com.lantedor.newArch.features.teleconsult.videoChat.di;

import com.lantedor.newArch.features.teleconsult.videoChat.ui.VideoAppointmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VideoScreenInjectorModule_ContributesVideoAppointmentFragment.VideoAppointmentFragmentSubcomponent.class)
public abstract class VideoScreenInjectorModule_ContributesVideoAppointmentFragment {
  private VideoScreenInjectorModule_ContributesVideoAppointmentFragment() {}

  /**
   * The map allows only one entry per class key, so no other module in the same component may also
   * bind VideoAppointmentFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoAppointmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoAppointmentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VideoAppointmentFragmentSubcomponent extends AndroidInjector<VideoAppointmentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoAppointmentFragment> {}
  }
}
