/*
 * Connects BottomSheetChatFragment to Android injection. The module lists a per-fragment
 * subcomponent and places that subcomponent's factory in the injector map under the fragment's
 * class.
 */
package com.lantedor.newArch.features.teleconsult.di;

import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.BottomSheetChatFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TeleconsultScreensModule_ContributesBottomSheetChatFragment.BottomSheetChatFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesBottomSheetChatFragment {
  private TeleconsultScreensModule_ContributesBottomSheetChatFragment() {}

  /**
   * The map key is the concrete class, so a subclass of BottomSheetChatFragment would not find
   * this entry through its own class.
   */
  @Binds
  @IntoMap
  @ClassKey(BottomSheetChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BottomSheetChatFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BottomSheetChatFragmentSubcomponent
      extends AndroidInjector<BottomSheetChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BottomSheetChatFragment> {}
  }
}
