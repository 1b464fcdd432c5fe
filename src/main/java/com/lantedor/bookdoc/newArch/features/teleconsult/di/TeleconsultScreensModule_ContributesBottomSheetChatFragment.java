package com.lantedor.bookdoc.newArch.features.teleconsult.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.BottomSheetChatFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class to its sub-component
 */
@Module(
  subcomponents = TeleconsultScreensModule_ContributesBottomSheetChatFragment.BottomSheetChatFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesBottomSheetChatFragment {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private TeleconsultScreensModule_ContributesBottomSheetChatFragment() {}

  /**
   * Map entry keyed by BottomSheetChatFragment; dispatching injection fails at runtime for this
   * fragment if the entry is missing, and a duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(BottomSheetChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BottomSheetChatFragmentSubcomponent.Factory builder);

  /**
   * The Subcomponent is nested inside the module. We need to add the Subcomponent to the modules
   * "subcomponents" array
   */
  @Subcomponent
  public interface BottomSheetChatFragmentSubcomponent extends AndroidInjector<BottomSheetChatFragment> {
    /**
     * Factory to create instances of the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BottomSheetChatFragment> {}
  }
}
