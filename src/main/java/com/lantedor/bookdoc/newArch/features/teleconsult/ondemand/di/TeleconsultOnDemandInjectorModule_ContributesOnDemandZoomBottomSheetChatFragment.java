/*
 * Declares a Dagger subcomponent that injects OnDemandZoomBottomSheetChatFragment and adds its
 * factory to the class-keyed map of AndroidInjector factories. dagger-android's dispatching
 * injector reads that map to choose a factory by the fragment's class when the fragment requests
 * injection.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.OnDemandZoomBottomSheetChatFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomBottomSheetChatFragment.OnDemandZoomBottomSheetChatFragmentSubcomponent.class
)
public abstract class TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomBottomSheetChatFragment {
  /**
   * Never instantiated; the class only carries binding declarations for Dagger to read.
   */
  private TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomBottomSheetChatFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OnDemandZoomBottomSheetChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnDemandZoomBottomSheetChatFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OnDemandZoomBottomSheetChatFragmentSubcomponent extends AndroidInjector<OnDemandZoomBottomSheetChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnDemandZoomBottomSheetChatFragment> {}
  }
}
