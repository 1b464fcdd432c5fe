/*
 * Adds VerifyPhoneNoFragment to the dagger.android injector-factory map. The module declares a
 * subcomponent that injects the fragment and binds its factory under the fragment's class key.
 */
package com.lantedor.newArch.features.teleconsult.videoChat.di;

import com.lantedor.newArch.features.verifyPhoneNo.VerifyPhoneNoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VideoScreenInjectorModule_ContributesVerifyPhoneNoFragment.VerifyPhoneNoFragmentSubcomponent.class)
public abstract class VideoScreenInjectorModule_ContributesVerifyPhoneNoFragment {
  private VideoScreenInjectorModule_ContributesVerifyPhoneNoFragment() {}

  /**
   * The key and the subcomponent's type argument both name VerifyPhoneNoFragment. If they
   * diverged, the factory found by class would target a different type.
   */
  @Binds
  @IntoMap
  @ClassKey(VerifyPhoneNoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyPhoneNoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VerifyPhoneNoFragmentSubcomponent extends AndroidInjector<VerifyPhoneNoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyPhoneNoFragment> {}
  }
}
