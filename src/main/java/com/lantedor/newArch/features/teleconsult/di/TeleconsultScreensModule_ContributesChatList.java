/*
 * Gives ChatListFragment an entry in the injector map. That entry lets the injector build a
 * subcomponent for each instance and inject its members.
 */
package com.lantedor.newArch.features.teleconsult.di;

import com.lantedor.newArch.features.teleconsult.chat.chatList.ChatListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TeleconsultScreensModule_ContributesChatList.ChatListFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesChatList {
  private TeleconsultScreensModule_ContributesChatList() {}

  /**
   * This binding has no effect unless the module is installed in a component that also supplies
   * the injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChatListFragmentSubcomponent extends AndroidInjector<ChatListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatListFragment> {}
  }
}
