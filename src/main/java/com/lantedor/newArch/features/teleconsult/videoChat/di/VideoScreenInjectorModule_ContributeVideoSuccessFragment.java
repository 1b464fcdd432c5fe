/*
 * Hooks VideoSuccessfulPaymentFragment into dagger.android. The module names a subcomponent that
 * injects that fragment and contributes the subcomponent's factory to the injector-factory map
 * under the fragment's class.
 */
package com.lantedor.newArch.features.teleconsult.videoChat.di;

import com.lantedor.newArch.features.teleconsult.videoChat.ui.VideoSuccessfulPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VideoScreenInjectorModule_ContributeVideoSuccessFragment.VideoSuccessfulPaymentFragmentSubcomponent.class)
public abstract class VideoScreenInjectorModule_ContributeVideoSuccessFragment {
  private VideoScreenInjectorModule_ContributeVideoSuccessFragment() {}

  /**
   * Binding the nested Factory rather than the subcomponent itself lets dagger.android create a
   * new injector for each fragment instance it injects.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoSuccessfulPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoSuccessfulPaymentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VideoSuccessfulPaymentFragmentSubcomponent extends AndroidInjector<VideoSuccessfulPaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoSuccessfulPaymentFragment> {}
  }
}
