/*
 * Connects VerifyIdFragment to dagger.android injection by declaring a subcomponent for it and
 * binding that subcomponent's factory into the injector-factory map keyed by the fragment's class.
 */
package com.lantedor.newArch.features.teleconsult.videoChat.di;

import com.lantedor.newArch.features.teleconsult.verifyId.VerifyIdFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VideoScreenInjectorModule_ContributesVerifyIdFragment.VerifyIdFragmentSubcomponent.class)
public abstract class VideoScreenInjectorModule_ContributesVerifyIdFragment {
  private VideoScreenInjectorModule_ContributesVerifyIdFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VerifyIdFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyIdFragmentSubcomponent.Factory builder);

  /**
   * Its Factory receives the fragment instance and returns the injector that fills the fragment's
   * injected members.
   */
  @Subcomponent
  public interface VerifyIdFragmentSubcomponent extends AndroidInjector<VerifyIdFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyIdFragment> {}
  }
}
