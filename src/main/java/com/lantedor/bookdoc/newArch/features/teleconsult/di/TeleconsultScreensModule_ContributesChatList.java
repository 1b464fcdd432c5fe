package com.lantedor.bookdoc.newArch.features.teleconsult.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.chat.chatList.ChatListFragment;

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
  subcomponents = TeleconsultScreensModule_ContributesChatList.ChatListFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesChatList {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private TeleconsultScreensModule_ContributesChatList() {}

  /**
   * Map entry keyed by ChatListFragment; injection looks up this exact class, and a duplicate key
   * fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatListFragmentSubcomponent.Factory builder);

  /**
   * The Subcomponent is nested inside the module. We need to add the Subcomponent to the modules
   * "subcomponents" array
   */
  @Subcomponent
  public interface ChatListFragmentSubcomponent extends AndroidInjector<ChatListFragment> {
    /**
     * Factory to create instances of the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatListFragment> {}
  }
}
