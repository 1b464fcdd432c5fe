/*
 * Registers ChatContainerFragment with the Android injector map. The entry's key is the fragment's
 * class, and its value is the factory of the subcomponent declared below.
 */
package com.lantedor.newArch.features.teleconsult.di;

import com.lantedor.newArch.features.teleconsult.chat.ChatContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TeleconsultScreensModule_ContributesChatContainerFragment.ChatContainerFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesChatContainerFragment {
  private TeleconsultScreensModule_ContributesChatContainerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChatContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatContainerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChatContainerFragmentSubcomponent
      extends AndroidInjector<ChatContainerFragment> {
    /**
     * create receives the fragment and returns a fresh injector for it. Dagger writes the
     * implementation.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatContainerFragment> {}
  }
}
